package com.synovan.adapter.ks.custom.nativead;

import android.os.Looper;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.KsDrawLoader;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.config.MediationViewBinder;

import java.util.function.Function;

/**
 * Rules the loaders share: where a load runs, and how Kuaishou's values map to the mediation's.
 */
final class AdLoadUtils {

    /** The key under which an ad's events go to its bridge. */
    static final int EVENT = 8090;

    private AdLoadUtils() {
    }

    /** A request made on the main thread loads on a worker thread, so the UI never waits. */
    static boolean shouldLoadAsync(KsNativeLoader loader, MediationAdSlotValueSet slot) {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * True exactly when called on the main thread, the same test as shouldLoadAsync.
     */
    static boolean shouldDefer(KsDrawLoader loader, MediationAdSlotValueSet slot) {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Kuaishou 1 (download an app) is the mediation's 4, 2 (open a page) its 3; others are unknown (-1). */
    static int convertInteractionType(int ksType) {
        // Any other value, including 0 and negatives, maps to -1.
        switch (ksType) {
            case 1:
                return 4;
            case 2:
                return 3;
            default:
                return -1;
        }
    }

    static MediationViewBinder toViewBinder(Function<SparseArray<Object>, Object> bridge) {
        return new MediationViewBinder(bridge);
    }
}
