/*
 * Builds a Kuaishou KsScene from a mediation slot config and starts either a feed (express) or a
 * native ad load, handing results to the matching listener. requestAd is the entry point. It
 * decides whether loading runs on a worker thread via LoadAdRunnable or directly, and records that
 * choice in asyncLoadNeeded, which both listeners read when results arrive.
 */
package com.synovan.adapter.ks.custom.nativead;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.NativeAdExtraData;

import java.util.Map;

public class KsNativeAdLoader {
    public boolean asyncLoadNeeded;

    public final void loadAd(Context context, MediationAdSlotValueSet slotSet, KsNativeLoader loader) {
        long slotId;
        try {
            // If parsing the slot id throws, the failure is reported with code 80001 and no
            // request is made.
            slotId = Long.valueOf(slotSet.getADNId());
        } catch (Exception e) {
            loader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(slotId).adNum(slotSet.getAdCount());
        // With no context, no width is set on the scene.
        if (context != null) {
            // Width precedence is the explicit pixel width, then the express width, then the
            // screen width; e.g. an express width of 360 at density 3.0 gives 360*3+0.5 = 1080.5,
            // truncated to 1080 px.
            int displayMetricsWidth = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            if (slotSet.getWidth() != 0) {
                displayMetricsWidth = slotSet.getWidth();
            } else if (slotSet.getExpressWidth() != 0.0f) {
                // express width is given in dp, convert to px
                displayMetricsWidth = (int) (slotSet.getExpressWidth() * context.getResources().getDisplayMetrics().density + 0.5f);
            }
            builder = builder.width(displayMetricsWidth);
        }
        if (slotSet.isExpress()) {
            KsScene scene = builder.build();
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            if (loadManager != null) {
                loadManager.loadConfigFeedAd(scene, new FeedAdLoadListener(context, this, loader, slotSet));
            }
        } else {
            Map<String, Object> extraObject = slotSet.getExtraObject();
            if (extraObject != null) {
                Object obj = extraObject.get("ksEnableRotate");
                // The rotate flag is applied only when the extra is a Boolean; any Throwable from
                // setting it is printed and the load continues without it.
                if (obj instanceof Boolean) {
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    try {
                        builder.setNativeAdExtraData(new NativeAdExtraData().setEnableRotate(booleanValue));
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            }
            KsScene scene = builder.build();
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            if (loadManager != null) {
                loadManager.loadNativeAd(scene, new NativeAdLoadListener(context, this, loader, slotSet));
            }
        }
    }

    public final void requestAd(Context context, MediationAdSlotValueSet mediationAdSlotValueSet, KsNativeLoader loader) {
        boolean asyncLoad = AdLoadUtils.shouldLoadAsync(loader, mediationAdSlotValueSet);
        this.asyncLoadNeeded = asyncLoad;
        if (asyncLoad) {
            ThreadUtils.execute(new LoadAdRunnable(context, this, loader, mediationAdSlotValueSet));
        } else {
            loadAd(context.getApplicationContext(), mediationAdSlotValueSet, loader);
        }
    }

}
