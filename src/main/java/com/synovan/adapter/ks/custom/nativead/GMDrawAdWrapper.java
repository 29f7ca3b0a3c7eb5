package com.synovan.adapter.ks.custom.nativead;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.ks.KsDrawLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsDrawAd;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.function.Function;

/**
 * A loaded draw ad, bound to the host's views on request (NativeAdLoader.bindDraw).
 */
class GMDrawAdWrapper extends AdWrapper {

    /**
     * Weak, so a wrapper that is still held does not keep the context alive.
     */
    WeakReference<Context> contextRef;
    KsDrawAd ksDrawAd;
    MediationAdSlotValueSet slotValueSet;
    boolean bidding;

    GMDrawAdWrapper(KsDrawLoader loader, Function<SparseArray<Object>, Object> gmBridge) {
        super(loader, gmBridge);
    }

    /** The mediation asks the ad to bind the app's container and click views when the app shows it. */
    void registerViewForInteraction(Activity activity, ViewGroup container, List views, List clickViews) {
        // NativeAdLoader does the binding and is handed this wrapper along with the views as
        // given.
        NativeAdLoader.bindDraw(this, activity, container, views, clickViews);
    }
}
