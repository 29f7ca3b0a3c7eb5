/*
 * Sends a native ad's video start, completion and errors to its bridge as event strings. An error
 * joins its two codes with a slash, so what 1 and extra 2 become "onVideoError 1/2".
 */
package com.synovan.adapter.ks.custom.nativead;

import com.kwad.sdk.api.KsNativeAd;

/** Reports a native ad's video playback to its bridge. */
class NativeVideoPlayListener implements KsNativeAd.VideoPlayListener {

    private final KsNativeAdWrapper ad;

    NativeVideoPlayListener(KsNativeAdWrapper ad) {
        this.ad = ad;
    }

    @Override
    public void onVideoPlayStart() {
        ad.notifyEvent("onVideoStart");
    }

    @Override
    public void onVideoPlayComplete() {
        ad.notifyEvent("onVideoCompleted");
    }

    @Override
    public void onVideoPlayError(int what, int extra) {
        ad.notifyEvent("onVideoError " + what + "/" + extra);
    }
}
