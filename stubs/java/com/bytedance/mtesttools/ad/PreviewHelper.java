// Stand-in for the mediation test-tool SDK (not served here): test-loads one ad source and shows it as a plain placeholder; a source without a code id fails.
package com.bytedance.mtesttools.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.mtesttools.model.MediaConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

public class PreviewHelper {

    private final String adUnitId;
    private MediaConfig media;
    private AdListener listener;
    private boolean ready;

    public PreviewHelper(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(Activity activity, MediaConfig media, String loadParams, int count, AdListener listener) {
        this.media = media;
        this.listener = listener;
        if (media == null || TextUtils.isEmpty(media.getMediaId())) {
            listener.onLoadResult("onAdLoadFail", new AdError(40001, "code id is empty"));
            return;
        }
        ready = true;
        listener.onLoadResult("onAdLoad", null);
    }

    public boolean isReady() {
        return ready;
    }

    public void show(ViewGroup container, Activity activity) {
        if (container != null) {
            TextView placeholder = new TextView(activity);
            placeholder.setText("广告 " + getCodeId());
            container.addView(placeholder);
        }
        listener.onAdEvent("onAdShow", null);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getCodeId() {
        return media == null ? null : media.getMediaId();
    }

    public MediationAdEcpmInfo getEcpmInfo() {
        return media == null ? null : new MediationAdEcpmInfo(getCodeId(), getEcpm(), String.valueOf(media.getRitType()));
    }

    public String getEcpm() {
        return ready ? "1" : "0";
    }
}
