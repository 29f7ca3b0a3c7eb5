package com.bytedance.sdk.openadsdk.core.cache;

import com.bytedance.sdk.openadsdk.core.ad.render.DefaultRenderer;
import com.bytedance.sdk.openadsdk.core.ad.render.RendererBase;

/**
 * The renderer of an ad type that has no source or names a renderer type without its own renderer.
 */
public final class ComponentFactory {

    private ComponentFactory() {
    }

    /**
     * Every adType, known or not, gets a DefaultRenderer built with that type; none returns null.
     */
    public static RendererBase createRenderer(int adType) {
        return new DefaultRenderer(adType);
    }
}
