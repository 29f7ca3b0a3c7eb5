package com.synovan.adapter.ks.custom.nativead;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.KsDrawLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsDrawAd;

import java.lang.ref.WeakReference;
import java.util.function.Function;

/**
 * A loaded draw ad, bound to the host's views on request (NativeAdLoader.bindDraw).
 */
class GMDrawAdWrapper extends AdWrapper {

    WeakReference<Context> contextRef;
    KsDrawAd ksDrawAd;
    MediationAdSlotValueSet slotValueSet;
    boolean bidding;

    GMDrawAdWrapper(KsDrawLoader loader, Function<SparseArray<Object>, Object> gmBridge) {
        super(loader, gmBridge);
    }
}
