/*
 * Maps each app-download callback to an event name on the native ad's bridge. Progress is sent as
 * text with the number appended, so progress 42 arrives as "onDownloadProgress 42", one event per
 * update.
 */
package com.synovan.adapter.ks.custom.nativead;

import com.kwad.sdk.api.KsAppDownloadListener;

/** Reports the download of a native ad's app to its bridge. */
class NativeDownloadListener implements KsAppDownloadListener {

    private final KsNativeAdWrapper ad;

    NativeDownloadListener(KsNativeAdWrapper ad) {
        this.ad = ad;
    }

    @Override
    public void onIdle() {
        ad.notifyEvent("onIdle");
    }

    @Override
    public void onProgressUpdate(int progress) {
        ad.notifyEvent("onDownloadProgress " + progress);
    }

    @Override
    public void onDownloadFinished() {
        ad.notifyEvent("onDownloadFinished");
    }

    @Override
    public void onInstalled() {
        ad.notifyEvent("onInstalled");
    }

    @Override
    public void onDownloadFailed() {
        ad.notifyEvent("onDownloadFailed");
    }
}
