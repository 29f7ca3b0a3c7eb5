// Stand-in for the ad SDK's internals (not served here): one of the renderers an ad type is drawn with.
package com.bytedance.sdk.openadsdk.core.ad.render;

public class TypeThreeRenderer extends RendererBase {

    public TypeThreeRenderer(int adType) {
        super(adType);
    }
}
