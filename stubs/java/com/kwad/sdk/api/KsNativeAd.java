// Stand-in for the Kuaishou ad SDK (not served here): a native ad with its material (material type 2: one image, 3: several, 1: video).
package com.kwad.sdk.api;

import android.view.View;

import java.util.List;

public class KsNativeAd {

    public interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);
    }

    private final String name;
    private final int ecpm;
    private final int materialType;
    private final List<KsImage> images;
    public VideoPlayListener videoPlayListener;
    public KsAppDownloadListener downloadListener;

    public KsNativeAd(String name, int ecpm, int materialType, List<KsImage> images) {
        this.name = name;
        this.ecpm = ecpm;
        this.materialType = materialType;
        this.images = images;
    }

    /**
     * These getters give fixed or name-built values, unlike the Kuaishou SDK, which returns each
     * ad's own material.
     */
    public String getActionDescription() {
        return "立即下载";
    }

    public String getAdDescription() {
        return name + " 的广告";
    }

    public String getAppIconUrl() {
        return "https://ks.example/icon/" + name + ".png";
    }

    public String getAppName() {
        return name;
    }

    public String getProductName() {
        return name;
    }

    public String getAdSource() {
        return "快手";
    }

    /** 1: download an app, 2: open a page. */
    public int getInteractionType() {
        return 1;
    }

    public float getAppScore() {
        return 4.5f;
    }

    public String getCorporationName() {
        return name + " 公司";
    }

    public long getAppPackageSize() {
        return 20L << 20;
    }

    public String getAppVersion() {
        return "1.0";
    }

    public String getPermissionInfoUrl() {
        return "https://ks.example/permission/" + name;
    }

    public String getAppPrivacyUrl() {
        return "https://ks.example/privacy/" + name;
    }

    public String getIntroductionInfoUrl() {
        return "https://ks.example/intro/" + name;
    }

    public int getECPM() {
        return ecpm;
    }

    public int getMaterialType() {
        return materialType;
    }

    public List<KsImage> getImageList() {
        return images;
    }

    public KsImage getVideoCoverImage() {
        return materialType == 1 && !images.isEmpty() ? images.get(0) : null;
    }

    /**
     * Both listeners are only stored and never called here, unlike the Kuaishou SDK, which reports
     * playback and download progress to them.
     */
    public void setVideoPlayListener(VideoPlayListener listener) {
        videoPlayListener = listener;
    }

    public void setDownloadListener(KsAppDownloadListener listener) {
        downloadListener = listener;
    }
}
