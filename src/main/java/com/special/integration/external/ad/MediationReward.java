/*
 * Loads one mediated reward video with the slot id Constants.AD_JL and plays it once it is cached.
 * show records source and ecpmType for the listeners. A load error posts a "SubmitData" event with
 * status "0" and calls callback.invoke. After caching, the interaction listener reports the eCPM
 * and calls onShow when the video appears. It stores the SDK's reward verdict in rewardArrived and
 * calls invoke on close. A callback reading rewardArrived inside invoke therefore sees the verdict
 * for a closed video, and sees false after a load error on a fresh instance.
 */
package com.special.integration.external.ad;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.special.integration.essential.Constants;
import com.special.integration.layer.alayer.welcome.join.WelcomeApi;
import com.special.synthesize.essential.EventAny;

/**
 * Loads and shows one mediated reward video; rewardArrived tells, once the callback's invoke runs
 * (failure or close), whether the reward was earned.
 */
public class MediationReward extends Community {

    /**
     * Source tag for the "SubmitData" event and the eCPM report. It holds the value of the latest
     * show call.
     */
    public String source = "";

    public WelcomeApi.Companion.EcpmType ecpmType;

    /**
     * Set only by onRewardArrived, with the last verdict winning. show leaves it unchanged, so on
     * a reused instance it keeps the previous video's value until onRewardArrived fires again.
     */
    public boolean rewardArrived = false;

    public final void show(String source, WelcomeApi.Companion.EcpmType ecpmType, Activity activity,
                           Community.CallBack callback) {
        this.source = source;
        this.ecpmType = ecpmType;

        // Constants.AD_JL is read at each call, so a replaced slot id applies from the next show
        // on.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.AD_JL)
                .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("_Master", "reward load fail, errCode: " + code + ", errMsg: " + message);
                // Load failures are reported with status "0" and the SDK error message.
                EventAny.Companion.post(MediationReward.this.source, "SubmitData",
                        new SubmitInfo("0", MediationReward.this.ecpmType, message));
                callback.invoke();
            }

            // Intentionally empty: the video is shown only from onRewardVideoCached, so loading
            // alone produces no callback.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            // The video is shown once it is cached, so it plays without waiting.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // The listener is set before showRewardVideoAd, so that show, reward and close
                // events for this playback are delivered to it.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("_Master", "reward show");
                        MediationBaseManager m = ad.getMediationManager();
                        // A null mediation manager skips the eCPM report. onShow is still called.
                        if (m != null) {
                            Community.Companion.submitEcpmInfo(MediationReward.this.source, m.getShowEcpm(), MediationReward.this.ecpmType);
                        }
                        callback.onShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("_Master", "reward click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("_Master", "reward close, arrived: " + rewardArrived);
                        // invoke runs after any onRewardArrived that came before the close, so
                        // rewardArrived already holds the verdict here.
                        callback.invoke();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                        // A playback error is only logged. The callback is not told here.
                        Log.d("_Master", "reward video error");
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        // A later call with isRewardValid false overwrites an earlier true, so
                        // rewardArrived reflects the SDK's most recent verdict.
                        rewardArrived = isRewardValid;
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                ad.showRewardVideoAd(activity);
            }
        });
    }
}
