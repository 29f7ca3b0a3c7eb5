/*
 * Runnable that binds a draw ad's views when it runs. It converts the native ad object into a
 * bridge function, builds a MediationViewBinder from that bridge, and passes it with the activity,
 * container, views and click views to bindViews. Every input is captured in the constructor, so
 * binding can run later on another thread.
 */
package com.synovan.adapter.ks.custom.nativead;

import android.app.Activity;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.ks.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.ks.base.proto.AdnAdapterBridgeWrapper;

import java.util.List;
import java.util.function.Function;

class DrawBindTask implements Runnable {

    public final NativeAdLoader.DrawRenderState h;

    public final Activity activity;

    public final ViewGroup container;

    public final List views;

    public final List clickViews;

    public final Object nativeAd;

    public DrawBindTask(
            NativeAdLoader.DrawRenderState h,
            Activity activity,
            ViewGroup container,
            List views,
            List clickViews,
            Object nativeAd
    ) {
        this.h = h;
        this.activity = activity;
        this.container = container;
        this.views = views;
        this.clickViews = clickViews;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void run() {
        Function<SparseArray<Object>, Object> bridge = AdnAdapterBridgeWrapper.covertToFunction(nativeAd);
        MediationViewBinder binder = AdLoadUtils.toViewBinder(bridge);
        this.h.bindViews(this.activity, this.container, this.views, this.clickViews, binder);
    }

}
