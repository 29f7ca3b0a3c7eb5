/*
 * Wraps the WindowInsetsAnimation and Bounds constructors in static factories that forward their
 * arguments unchanged, so callers build these platform objects through one class; a static method
 * that does nothing sits beside them.
 */
package app.compat;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/** Small factories for window insets animation objects. */
public abstract class InsetsAnimationFactory {
    public static WindowInsetsAnimation.Bounds newBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static WindowInsetsAnimation newAnimation(int types, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(types, interpolator, durationMillis);
    }

    public static void doNothing() {
        // Intentionally empty.
    }
}
