/*
 * Runs a queued ad load: run calls the owner's loadAd with the application context of the stored
 * context, and only after loadAd returns reports completion to ThreadUtils.onTaskFinished, keyed
 * by this class's name.
 */
package com.synovan.adapter.ks.custom.nativead;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

class LoadAdRunnable implements Runnable {
    private final KsNativeAdLoader owner;
    /**
     * Holds the context as passed to requestAd; run converts it to the application context.
     */
    private final Context appContext;
    private final MediationAdSlotValueSet slotSet;
    private final KsNativeLoader loader;

    public LoadAdRunnable(Context context, KsNativeAdLoader ksNativeAdLoader, KsNativeLoader ksNativeLoader, MediationAdSlotValueSet mediationAdSlotValueSet) {
        this.owner = ksNativeAdLoader;
        this.appContext = context;
        this.slotSet = mediationAdSlotValueSet;
        this.loader = ksNativeLoader;
    }

    public final void run() {
        Context context = this.appContext;
        this.owner.loadAd(context.getApplicationContext(), this.slotSet, this.loader);
        ThreadUtils.onTaskFinished(context.getApplicationContext(), getClass().getName());
    }
}
