// Stand-in for the mediation test-tool SDK (not served here): one ad network of the app's mediation config.
package com.bytedance.mtesttools.model;

public class AdnConfig {

    private final String adnName;
    private final String appId;
    private final String appKey;

    public AdnConfig(String adnName, String appId, String appKey) {
        this.adnName = adnName;
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAdnName() {
        return adnName;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
