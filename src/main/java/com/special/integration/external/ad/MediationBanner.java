/*
 * Loads one mediated banner with the slot id Constants.AD_BN and places it in the caller's
 * FrameLayout. show records source and ecpmType, then starts the load. Every listener reads them
 * back through MediationBanner.this. A load error posts a "SubmitData" event with status "0", then
 * calls callback.invoke. An empty result, or a render failure, only calls invoke. On success the
 * first ad is kept in bannerAd, its listener is set and it is rendered. onRenderSuccess moves the
 * view into the container. onAdShow reports the eCPM, when a mediation manager exists, and then
 * calls callback.onShow.
 */
package com.special.integration.external.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.special.integration.essential.Constants;
import com.special.integration.layer.alayer.welcome.join.WelcomeApi;
import com.special.synthesize.essential.EventAny;

import java.util.List;

/**
 * Loads one mediated banner into a caller-supplied container; the callback hears onShow when it is
 * shown and invoke when it failed or closed.
 */
public class MediationBanner extends Community {

    /**
     * The ad last loaded by show. It is kept as a field so that onAdShow can reach its mediation
     * manager after the load callback has returned.
     */
    public TTNativeExpressAd bannerAd;

    /**
     * Event source tag passed with the "SubmitData" event and the eCPM report. It is read when a
     * listener fires, so it holds the value from the latest show call.
     */
    public String source = "";

    public WelcomeApi.Companion.EcpmType ecpmType;

    /**
     * The listeners read this.source and this.ecpmType when they fire, not as they were at this
     * call. Calling show again on the same instance before the first ad reports therefore tags
     * that report with the newer values.
     */
    public final void show(String source, WelcomeApi.Companion.EcpmType ecpmType, Activity activity,
                           FrameLayout container, Community.CallBack callback) {
        this.source = source;
        this.ecpmType = ecpmType;

        // The accepted image width is the display width in pixels, for example 1080 on a display
        // 1080 pixels wide. The height is passed as 0.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.AD_BN)
                .setImageAcceptedSize(activity.getResources().getDisplayMetrics().widthPixels, 0)
                .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("_Master", "banner load fail, errCode: " + code + ", errMsg: " + message);
                // Load failures are reported with status "0" and the SDK error message.
                EventAny.Companion.post(MediationBanner.this.source, "SubmitData",
                        new SubmitInfo("0", MediationBanner.this.ecpmType, message));
                callback.invoke();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list ends the flow with invoke alone. Unlike onError, it posts
                // no "SubmitData" event.
                if (ads == null || ads.isEmpty()) {
                    callback.invoke();
                    return;
                }
                // Only the first ad in the list is used. Any further ads are ignored.
                bannerAd = ads.get(0);
                bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("_Master", "banner click");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("_Master", "banner show");
                        // getMediationManager may return null. In that case the eCPM report is
                        // skipped, but onShow still runs.
                        MediationBaseManager m = bannerAd.getMediationManager();
                        if (m != null) {
                            Community.Companion.submitEcpmInfo(MediationBanner.this.source, m.getShowEcpm(), MediationBanner.this.ecpmType);
                        }
                        callback.onShow();
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.d("_Master", "banner render fail, errCode: " + code + ", errMsg: " + msg);
                        callback.invoke();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The banner view is detached from any earlier parent first.
                        ViewParent viewParent = view.getParent();
                        if (viewParent instanceof ViewGroup) {
                            ((ViewGroup) viewParent).removeView(view);
                        }
                        // The container is emptied first, so only this banner remains in it even
                        // when show is called again on the same container.
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
                // render ends in onRenderSuccess or onRenderFail. The view reaches the container
                // only on success, and a failure only calls invoke.
                bannerAd.render();
            }
        });
    }
}
