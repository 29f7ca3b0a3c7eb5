/*
 * SDK listener for draw-ad results. It wraps each non-null ad in a GMDrawAdWrapper tied to the
 * loader's GM bridge, then reports the ad's attributes through notifyNativeValue. When client
 * bidding applies, those attributes include the eCPM. It also registers an InteractionListener and
 * collects the bridge. If any bridge was collected, the list is reported as a success; otherwise,
 * and on SDK errors, a failure is reported.
 */
package com.synovan.adapter.ks.custom.nativead;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.KsDrawLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

class DrawLoadCallback implements KsLoadManager.DrawAdListener {

    public final DrawAdLoader.DrawLoadHolder h;

    public final Context context;

    public final MediationAdSlotValueSet vs;

    public final boolean bidding;

    public DrawLoadCallback(
            DrawAdLoader.DrawLoadHolder h,
            Context context,
            MediationAdSlotValueSet vs,
            boolean bidding
    ) {
        this.h = h;
        this.context = context;
        this.vs = vs;
        this.bidding = bidding;
    }

    @Override
    public void onDrawAdLoad(List<KsDrawAd> adList) {
        final DrawAdLoader.DrawLoadHolder h = this.h;
        // A null or empty list counts as a failed load, and it is reported only when a loader is
        // present.
        if (adList == null || adList.size() == 0) {
            if (h.loader != null) {
                h.loader.notifyAdFailed(80001, "\u8bf7\u6c42\u6210\u529f\uff0c\u4f46\u65e0\u5e7f\u544a\u53ef\u7528");
            }
            return;
        }
        List<Object> dataList = new ArrayList<>();
        for (KsDrawAd ad : adList) {
            if (ad != null) {
                final KsDrawLoader l = h.loader;
                final Function<SparseArray<Object>, Object> gmBridge = l.getGMBridge();
                final GMDrawAdWrapper gad = new GMDrawAdWrapper(l, gmBridge);
                // The context is held weakly, so a stored wrapper doesn't keep it from being
                // released.
                gad.contextRef = new WeakReference<>(this.context);
                gad.ksDrawAd = ad;
                gad.slotValueSet = this.vs;
                gad.bidding = this.bidding;
                // 向穿山甲回传广告属性
                SparseArray<Object> messageArray = new SparseArray<>();
                // Holds true only when the SDK interaction type equals 1; any other type gives
                // false.
                messageArray.put(8055, ad.getInteractionType() == 1);
                messageArray.put(8059, AdLoadUtils.convertInteractionType(ad.getInteractionType()));
                if (gad.isClientBidding()) {
                    // A negative eCPM is clamped to zero. For example, -5.0 becomes 0.0, while
                    // 120.5 is passed on unchanged.
                    messageArray.put(8016, Math.max(ad.getECPM(), 0.0));
                }
                messageArray.put(8033, true);
                gad.notifyNativeValue(messageArray);
                // 注册交互回调
                ad.setAdInteractionListener(new InteractionListener(gad));
                // 找到广告数据，添加到集合中
                dataList.add(gmBridge);
            }
        }
        // A list that holds only nulls, such as [null, null], reaches this point with nothing
        // collected and is reported as a failure.
        if (dataList.size() > 0) {
            // 通知穿山甲广告加载成功
            h.loader.notifyAdSuccess(dataList);
        } else {
            h.loader.notifyAdFailed(80001, "\u8bf7\u6c42\u6210\u529f\uff0c\u4f46\u65e0\u5e7f\u544a\u53ef\u7528");
        }
    }

    @Override
    public void onError(int code, String message) {
        if (this.h.loader != null) {
            // The SDK's error code and message are passed on unchanged.
            this.h.loader.notifyAdFailed(code, message);
        }
    }
}
