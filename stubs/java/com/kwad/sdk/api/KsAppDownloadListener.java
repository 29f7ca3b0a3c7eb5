// Stand-in for the Kuaishou ad SDK (not served here): the download of an ad's app.
package com.kwad.sdk.api;

public interface KsAppDownloadListener {
    void onIdle();

    void onProgressUpdate(int progress);

    void onDownloadFinished();

    void onInstalled();

    void onDownloadFailed();
}
