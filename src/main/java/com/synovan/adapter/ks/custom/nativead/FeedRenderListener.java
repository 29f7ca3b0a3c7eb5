/*
 * Feed render listener. On success it fetches the feed view with a usable context, then reports
 * the state and its GM ad to the renderer's loader. On failure it forwards the SDK code and
 * message.
 */
package com.synovan.adapter.ks.custom.nativead;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsFeedAd;

/**
 * 快手feed广告渲染监听器
 *
 */
class FeedRenderListener implements KsFeedAd.AdRenderListener {

    public final NativeAdLoader.FeedRenderState holder;

    public FeedRenderListener(NativeAdLoader.FeedRenderState holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdRenderSuccess(View view) {
        NativeAdLoader.FeedRenderState h = this.holder;
        Context context = h.renderer.contextRef.get();
        // When contextRef yields null, the rendered view's context is used instead. If both are
        // null, feedView stays unset but success is still reported.
        if (context == null && view != null) {
            context = view.getContext();
        }
        KsFeedAd ksFeedAd = h.ksFeedAd;
        if (ksFeedAd != null && context != null) {
            h.feedView = ksFeedAd.getFeedView(context);
        }
        h.renderer.loader.notifyAdSuccess(h, h.mGMAd);
    }

    @Override
    public final void onAdRenderFailed(int code, String msg) {
        this.holder.renderer.loader.notifyAdFailed(code, msg);
    }

}
