// Stand-in for the ad SDK's internals (not served here): one ad request.
package com.bytedance.sdk.openadsdk.core.model;

public class AdRequest {

    private final int adType;

    public AdRequest(int adType) {
        this.adType = adType;
    }

    public int getAdType() {
        return adType;
    }
}
