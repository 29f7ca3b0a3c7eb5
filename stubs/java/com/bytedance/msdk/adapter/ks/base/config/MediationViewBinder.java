// Stand-in for the ad mediation SDK's Kuaishou adapter side (not served here): which of the host's views show an ad's parts, as its bridge tells.
package com.bytedance.msdk.adapter.ks.base.config;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationViewBinder {

    public final Function<SparseArray<Object>, Object> bridge;

    public MediationViewBinder(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }
}
