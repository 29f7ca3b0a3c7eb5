/*
 * Holds one loaded native ad: the Kuaishou ad, its slot values, the context it loaded in, whether
 * it loaded asynchronously, and three listeners that turn its callbacks into bridge events.
 * Constructing it adds it to the loader's customAds through AdWrapper.
 */
package com.synovan.adapter.ks.custom.nativead;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsNativeAd;

import java.util.function.Function;

/**
 * A loaded native ad, with the listeners that report its clicks, video and app download.
 */
class KsNativeAdWrapper extends AdWrapper {

    NativeAdInteractionListener interactionListener;
    NativeVideoPlayListener videoPlayListener;
    NativeDownloadListener downloadListener;
    Context context;
    KsNativeAd nativeAd;
    MediationAdSlotValueSet slotSet;
    boolean asyncLoad;

    KsNativeAdWrapper(KsNativeLoader loader, Function<SparseArray<Object>, Object> gmBridge) {
        super(loader, gmBridge);
    }
}
