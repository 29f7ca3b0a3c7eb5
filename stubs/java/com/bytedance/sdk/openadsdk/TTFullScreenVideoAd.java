// Stand-in for the Pangle/CSJ ad SDK (not served here): an interstitial (full-screen video) ad shown as
// the placeholder dialog; its close button ends it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final String slotId;
    private final MediationBaseManager manager;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(String slotId, MediationBaseManager manager) {
        this.slotId = slotId;
        this.manager = manager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Never reports onVideoComplete here, unlike the real ad when its video ends.
     */
    public void showFullScreenVideoAd(Activity activity) {
        Placeholder.show(activity, "插屏", slotId, listener::onAdClose);
        listener.onAdShow();
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }
}
