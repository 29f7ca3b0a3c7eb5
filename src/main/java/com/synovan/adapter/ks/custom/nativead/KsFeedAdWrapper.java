package com.synovan.adapter.ks.custom.nativead;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.kwad.sdk.api.KsFeedAd;

import java.lang.ref.WeakReference;
import java.util.function.Function;

/**
 * A loaded feed (express) ad, rendered on request (NativeAdLoader.renderFeed).
 */
class KsFeedAdWrapper extends AdWrapper {

    final KsNativeLoader loader;
    /**
     * Weak, so a loaded ad held by the mediation does not keep its activity alive. Once that
     * context is collected, rendering passes null.
     */
    WeakReference<Context> contextRef;
    KsFeedAd feedAd;
    boolean asyncLoad;

    KsFeedAdWrapper(KsNativeLoader loader, Function<SparseArray<Object>, Object> gmBridge) {
        super(loader, gmBridge);
        this.loader = loader;
    }

    /** The mediation asks the ad to render when the app shows it. */
    void render() {
        // Returns at once. The render is posted to the main thread, so no view exists yet when
        // this returns.
        NativeAdLoader.renderFeed(this);
    }
}
