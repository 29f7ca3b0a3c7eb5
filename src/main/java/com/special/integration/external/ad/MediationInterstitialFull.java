/*
 * Loads one mediated full-screen ad with the slot id Constants.AD_CP and shows it in the given
 * activity. show records source and ecpmType, which the listeners read when they fire. A load
 * error posts a "SubmitData" event with status "0" and calls callback.invoke. Nothing happens on
 * load itself: the ad is shown only once onFullScreenVideoCached delivers it. The interaction
 * listener reports the eCPM and calls onShow when the ad appears, and calls invoke when it closes.
 */
package com.special.integration.external.ad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.special.integration.essential.Constants;
import com.special.integration.layer.alayer.welcome.join.WelcomeApi;
import com.special.synthesize.essential.EventAny;

/**
 * Loads and shows one mediated interstitial (full-screen) ad; the callback hears onShow when it is
 * shown and invoke when it failed or closed.
 */
public class MediationInterstitialFull extends Community {

    /**
     * Source tag sent with the "SubmitData" event and the eCPM report. It is overwritten by each
     * show call and read when the callbacks fire.
     */
    public String source = "";

    public WelcomeApi.Companion.EcpmType ecpmType;

    /**
     * Constants.AD_CP is read on every call, so a slot id replaced later takes effect on the next
     * show.
     */
    public final void show(String source, WelcomeApi.Companion.EcpmType ecpmType, Activity activity,
                           Community.CallBack callback) {
        this.source = source;
        this.ecpmType = ecpmType;

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.AD_CP)
                .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("_Master", "interstitial load fail, errCode: " + code + ", errMsg: " + message);
                // Load failures are reported with status "0" and the SDK error message.
                EventAny.Companion.post(MediationInterstitialFull.this.source, "SubmitData",
                        new SubmitInfo("0", MediationInterstitialFull.this.ecpmType, message));
                callback.invoke();
            }

            // Intentionally empty: showing waits for onFullScreenVideoCached, so a plain load
            // neither shows the ad nor reports to the callback.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            // The ad is shown once it is cached, so it plays without waiting.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // The listener is attached before showFullScreenVideoAd, so that onAdShow and
                // onAdClose for this playback reach it.
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("_Master", "interstitial show");
                        // When the ad has no mediation manager, no eCPM is submitted, but onShow
                        // is still called.
                        MediationBaseManager m = ad.getMediationManager();
                        if (m != null) {
                            Community.Companion.submitEcpmInfo(MediationInterstitialFull.this.source, m.getShowEcpm(), MediationInterstitialFull.this.ecpmType);
                        }
                        callback.onShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("_Master", "interstitial click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("_Master", "interstitial close");
                        // Closing is the only path after a successful show that calls invoke.
                        // Clicks, completion and skips leave the callback alone.
                        callback.invoke();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // Showing requires the activity passed to show, which must still be able to host a
                // full-screen ad at this point.
                ad.showFullScreenVideoAd(activity);
            }
        });
    }
}
