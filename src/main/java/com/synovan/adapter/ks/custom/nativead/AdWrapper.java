package com.synovan.adapter.ks.custom.nativead;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.MediationLoader;

import java.util.function.Function;

/**
 * One loaded Kuaishou ad as the mediation sees it: its values and events go to its bridge.
 */
abstract class AdWrapper {

    final Function<SparseArray<Object>, Object> gmBridge;

    private final MediationLoader mediationLoader;

    AdWrapper(MediationLoader loader, Function<SparseArray<Object>, Object> gmBridge) {
        this.mediationLoader = loader;
        this.gmBridge = gmBridge;
        // The wrapper joins loader.customAds during construction, before a subclass's own fields
        // are set.
        loader.customAds.add(this);
    }

    final void notifyNativeValue(SparseArray<Object> values) {
        // The values go to the bridge as passed, and the bridge's return value is dropped.
        gmBridge.apply(values);
    }

    final void notifyEvent(String event) {
        // Each event gets a fresh array holding only the EVENT key, so it carries no other values.
        SparseArray<Object> values = new SparseArray<>();
        values.put(AdLoadUtils.EVENT, event);
        gmBridge.apply(values);
    }

    /** With client bidding the mediation compares the network's own eCPM. */
    final boolean isClientBidding() {
        return mediationLoader.isClientBidding();
    }
}
