/*
 * Loads Kuaishou draw ads for a mediation loader, either on the caller's thread or through a
 * DrawLoadTask handed to ThreadUtils, as AdLoadUtils.shouldDefer decides. loadAd turns the slot
 * settings into a KsScene and passes a DrawLoadCallback to the SDK load manager, which then
 * reports results to the loader. Failures found here are reported through notifyAdFailed with code
 * 80001. loadAd reads the pending flag that loadOrDefer sets, so calling loadAd directly passes
 * false to the callback.
 */
package com.synovan.adapter.ks.custom.nativead;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsDrawLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

/**
 * 快手 Draw全屏视频广告加载管理类
 */
public class DrawAdLoader {

    public final KsDrawLoader loader;
    public boolean pending;

    public DrawAdLoader(KsDrawLoader loader) {
        this.loader = loader;
    }

    public final void loadOrDefer(Context context, final MediationAdSlotValueSet vs) {
        // The result is kept in a field because loadAd later passes it to the callback as its
        // bidding flag.
        this.pending = AdLoadUtils.shouldDefer(this.loader, vs);
        if (pending) {
            ThreadUtils.execute(new DrawLoadTask(this, context, vs));
        } else {
            // The deferred task also passes the application context, so both paths load with the
            // same kind of context.
            this.loadAd(context.getApplicationContext(), vs);
        }
    }

    /**
     * 根据穿山甲广告位自定义属性请求快手Draw全屏视频广告
     *
     * @param context 上下文
     * @param vs      自定义的一个类，封装一些穿山甲广告位配置
     */
    public final void loadAd(final Context context, final MediationAdSlotValueSet vs) {
        final KsDrawLoader l = this.loader;
        long adNetId;
        try {
            // A null or non-numeric id makes parsing throw. For example, "12345" becomes 12345,
            // while "abc" reports failure and the SDK is never called.
            adNetId = Long.valueOf(vs.getADNId());
        } catch (Exception e) {
            l.notifyAdFailed(80001, "\u4ee3\u7801\u4f4dID\u4e0d\u5408\u6cd5");
            return;
        }
        KsScene.Builder ksSceneBuilder = new KsScene.Builder(adNetId);
        ksSceneBuilder.height(vs.getHeight());
        ksSceneBuilder.width(vs.getWidth());
        ksSceneBuilder.adNum(vs.getAdCount());
        KsScene scene = ksSceneBuilder.build();
        // Only the loader is set on the holder here; the callback reads it for every result.
        final DrawLoadHolder holder = new DrawLoadHolder();
        holder.loader = l;
        final KsLoadManager.DrawAdListener listener = new DrawLoadCallback(
                holder, context, vs, this.pending
        );
        final KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // If the SDK load manager is unavailable, no request is made and failure is reported, but
        // only when a loader exists.
        if (loadManager != null) {
            loadManager.loadDrawAd(scene, listener);
        } else if (l != null) {
            l.notifyAdFailed(80001, "loadManager is null can not load ads");
        }
    }

    /**
     * 异步任务的数据持有者
     */
    public static class DrawLoadHolder {

        public KsLoadManager.DrawAdListener listener;

        public KsDrawLoader loader;

    }
}
