/*
 * Turns a native ad's click and impression callbacks into "onAdClicked" and "onAdShow" events on
 * the wrapper's bridge. The clicked view and the ad passed in are not forwarded.
 */
package com.synovan.adapter.ks.custom.nativead;

import android.view.View;

import com.kwad.sdk.api.KsNativeAd;

/** Reports a native ad's clicks and impressions to its bridge. */
class NativeAdInteractionListener implements KsNativeAd.AdInteractionListener {

    private final KsNativeAdWrapper ad;

    NativeAdInteractionListener(KsNativeAdWrapper ad) {
        this.ad = ad;
    }

    @Override
    public void onAdClicked(View view, KsNativeAd nativeAd) {
        ad.notifyEvent("onAdClicked");
    }

    @Override
    public void onAdShow(KsNativeAd nativeAd) {
        ad.notifyEvent("onAdShow");
    }
}
