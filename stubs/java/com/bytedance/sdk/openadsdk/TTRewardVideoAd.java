// Stand-in for the Pangle/CSJ ad SDK (not served here): a reward video shown as the placeholder dialog;
// the video "plays" for VIDEO_MS, then the reward arrives; closing earlier skips it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTRewardVideoAd {

    static final long VIDEO_MS = 5000;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private final String slotId;
    private final MediationBaseManager manager;
    private RewardAdInteractionListener listener;
    private boolean complete;

    TTRewardVideoAd(String slotId, MediationBaseManager manager) {
        this.slotId = slotId;
        this.manager = manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable played = () -> {
            complete = true;
            listener.onVideoComplete();
            listener.onRewardArrived(true, 0, new Bundle());
        };
        Placeholder.show(activity, "激励视频", slotId, () -> {
            handler.removeCallbacks(played);
            if (!complete) {
                listener.onSkippedVideo();
            }
            listener.onAdClose();
        });
        listener.onAdShow();
        // The reward comes after a fixed VIDEO_MS here, not when a real video ends.
        handler.postDelayed(played, VIDEO_MS);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }
}
