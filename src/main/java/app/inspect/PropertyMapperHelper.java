/*
 * Gathers one-line static wrappers around newer platform APIs. Most register a named property with
 * a view inspector's PropertyMapper and return the id it assigns; the rest touch a Window, build
 * an inspection exception or query an app-op. Each wrapper forwards its arguments unchanged, so
 * results and failures are those of the platform method.
 */
package app.inspect;

import android.app.AppOpsManager;
import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class PropertyMapperHelper {
    /**
     * The returned int is the id the mapper assigns to this property; tint and tint-mode entries
     * map as objects rather than primitives.
     */
    public static int mapBackgroundTint(PropertyMapper m, int id) { return m.mapObject("backgroundTint", id); }

    public static int mapBackgroundTintMode(PropertyMapper m, int id) { return m.mapObject("backgroundTintMode", id); }

    public static int mapCheckMarkTint(PropertyMapper m, int id) { return m.mapObject("checkMarkTint", id); }

    public static int mapCheckMarkTintMode(PropertyMapper m, int id) { return m.mapObject("checkMarkTintMode", id); }

    public static int mapTint(PropertyMapper m, int id) { return m.mapObject("tint", id); }

    public static int mapButtonTint(PropertyMapper m, int id) { return m.mapObject("buttonTint", id); }

    public static int mapButtonTintMode(PropertyMapper m, int id) { return m.mapObject("buttonTintMode", id); }

    public static int mapDrawableTint(PropertyMapper m, int id) { return m.mapObject("drawableTint", id); }

    public static int mapDrawableTintMode(PropertyMapper m, int id) { return m.mapObject("drawableTintMode", id); }

    /**
     * The auto-size sizes and granularity map as plain ints, unlike the tint entries above.
     */
    public static int mapAutoSizeMaxTextSize(PropertyMapper m, int id) { return m.mapInt("autoSizeMaxTextSize", id); }

    public static int mapAutoSizeMinTextSize(PropertyMapper m, int id) { return m.mapInt("autoSizeMinTextSize", id); }

    public static int mapAutoSizeStepGranularity(PropertyMapper m, int id) { return m.mapInt("autoSizeStepGranularity", id); }

    /**
     * The IntFunction turns the stored int into its enum name for display and is passed through
     * untouched.
     */
    public static int mapAutoSizeTextType(PropertyMapper m, int id, IntFunction f) { return m.mapIntEnum("autoSizeTextType", id, f); }

    public static int mapTintMode(PropertyMapper m, int id) { return m.mapObject("tintMode", id); }

    /**
     * Passing false stops the system from enforcing contrast behind the status bar for this
     * window.
     */
    public static void disableStatusBarContrastEnforced(Window w) { w.setStatusBarContrastEnforced(false); }

    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    /**
     * Uses the non-throwing check, so a uid that does not match the package comes back as an
     * AppOpsManager mode value instead of an exception.
     */
    public static int checkUsageStatsOp(AppOpsManager m, int uid, String pkg) {
        return m.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, pkg);
    }
}
