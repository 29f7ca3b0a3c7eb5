// Stand-in for the ad SDK's internals (not served here): the base of the renderers that draw an ad type.
package com.bytedance.sdk.openadsdk.core.ad.render;

public abstract class RendererBase {

    public final int adType;

    protected RendererBase(int adType) {
        this.adType = adType;
    }
}
