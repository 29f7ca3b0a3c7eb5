/*
 * Forwards the feed ad's three callbacks to notifyEvent. Each event name is put under
 * AdLoadUtils.EVENT in a new SparseArray and passed to the bridge. A dislike is reported as
 * "onDislike".
 */
package com.synovan.adapter.ks.custom.nativead;

import com.kwad.sdk.api.KsFeedAd;

/** Reports a feed ad's clicks, impressions and dislikes to its bridge. */
class FeedAdInteractionListener implements KsFeedAd.AdInteractionListener {

    private final KsFeedAdWrapper ad;

    FeedAdInteractionListener(KsFeedAdWrapper ad) {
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

    @Override
    public void onDislikeClicked() {
        ad.notifyEvent("onDislike");
    }
}
