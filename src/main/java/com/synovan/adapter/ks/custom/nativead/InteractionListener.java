package com.synovan.adapter.ks.custom.nativead;

import com.kwad.sdk.api.KsDrawAd;

/** Reports a draw ad's clicks and impressions to its bridge. */
class InteractionListener implements KsDrawAd.AdInteractionListener {

    /**
     * Held strongly, so this listener keeps its ad reachable for as long as the draw ad holds the
     * listener.
     */
    private final GMDrawAdWrapper ad;

    InteractionListener(GMDrawAdWrapper ad) {
        this.ad = ad;
    }

    @Override
    public void onAdClicked() {
        ad.notifyEvent("onAdClicked");
    }

    @Override
    public void onAdShow() {
        ad.notifyEvent("onAdShow");
    }
}
