// Stand-in for the Kuaishou ad SDK (not served here): extra wishes for native ads.
package com.kwad.sdk.api.model;

public class NativeAdExtraData {

    public boolean enableRotate;

    public NativeAdExtraData setEnableRotate(boolean enableRotate) {
        this.enableRotate = enableRotate;
        return this;
    }
}
