// Stand-in for the ad mediation SDK's Kuaishou adapter side (not served here): the bridge behind an ad object the mediation handed back.
package com.bytedance.msdk.adapter.ks.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public final class AdnAdapterBridgeWrapper {

    private AdnAdapterBridgeWrapper() {
    }

    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> covertToFunction(Object ad) {
        return ad instanceof Function ? (Function<SparseArray<Object>, Object>) ad : null;
    }
}
