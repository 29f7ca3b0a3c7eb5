/*
 * Builds, for one numeric ad type, the renderer and the components that other code fetches through
 * the getters. The constructor looks up the type's SourceInfo, then picks a renderer from a state
 * derived from that info and a settings flag, then creates components that each receive this
 * controller. Nothing is rebuilt later, so the choices are fixed for the controller's lifetime.
 */
package com.bytedance.sdk.openadsdk.core.cache;

import com.bytedance.sdk.openadsdk.component.reward.impl.TypeEightComponent;
import com.bytedance.sdk.openadsdk.component.reward.impl.TypeSevenComponent;
import com.bytedance.sdk.openadsdk.component.typefive.TypeFiveComponent;
import com.bytedance.sdk.openadsdk.component.typenine.TypeNineComponent;
import com.bytedance.sdk.openadsdk.component.typeone.TypeOneComponent;
import com.bytedance.sdk.openadsdk.component.typesix.TypeSixComponent;
import com.bytedance.sdk.openadsdk.core.ad.ComponentWrapper;
import com.bytedance.sdk.openadsdk.core.ad.base.ComponentBase;
import com.bytedance.sdk.openadsdk.core.ad.render.DefaultRenderer;
import com.bytedance.sdk.openadsdk.core.ad.render.RendererBase;
import com.bytedance.sdk.openadsdk.core.ad.render.TypeOneRenderer;
import com.bytedance.sdk.openadsdk.core.ad.render.TypeThreeRenderer;
import com.bytedance.sdk.openadsdk.core.ad.render.TypeZeroRenderer;
import com.bytedance.sdk.openadsdk.core.live.StatusManager;
import com.bytedance.sdk.openadsdk.core.SettingsHolder;
import com.bytedance.sdk.openadsdk.core.model.AdRequest;
import com.bytedance.sdk.openadsdk.core.model.SourceRegistry;
import com.bytedance.sdk.openadsdk.core.model.SourceRegistry.SourceInfo;

public class ComponentController {

    protected int adType;
    protected SourceInfo sourceInfo;
    protected RendererBase renderer;
    /**
     * Set only for ad types 1, 9 and 5; for the other types it stays null.
     */
    private ComponentBase primaryComponent;
    private ComponentBase fallbackComponent;

    public RendererBase getRenderer() {
        return renderer;
    }

    /**
     * Asking for the primary falls back when none exists. For type 7, getComponent(true) returns
     * the TypeSevenComponent. For a type outside the initComponents switch, both fields are null
     * and null is returned.
     */
    public ComponentBase getComponent(boolean usePrimary) {
        return usePrimary && primaryComponent != null ? primaryComponent : fallbackComponent;
    }

    /**
     * Only a status of exactly 3 from StatusManager marks the request as unsupported; every other
     * value passes.
     */
    public boolean isSupported(AdRequest request) {
        return StatusManager.getInstance().getStatus(request) != 3;
    }

    /**
     * The order matters: sourceInfo must be set before initRenderer, because resolveState reads
     * it.
     */
    public ComponentController(int adType) {
        this.adType = adType;
        sourceInfo = SourceRegistry.get(adType);
        initRenderer();
        initComponents();
    }

    private void initRenderer() {
        int state = resolveState();
        // States -1, 0, 1 and 3 map to fixed renderers. Any other value falls to the default
        // branch, including -2 (no source info) and a configured type of 2.
        switch (state) {
            case -1 -> renderer = new DefaultRenderer(adType);
            case 0 -> renderer = new TypeZeroRenderer(adType);
            case 1 -> renderer = new TypeOneRenderer(adType);
            case 3 -> renderer = new TypeThreeRenderer(adType);
            // Example: an ad type with no registry entry gives state -2, so ComponentFactory
            // builds the renderer.
            default -> renderer = ComponentFactory.createRenderer(adType);
        }
    }

    private void initComponents() {
        // Types without a case leave both components null.
        switch (adType) {
            case 1 -> {
                primaryComponent = new ComponentWrapper(this, adType);
                fallbackComponent = new TypeOneComponent(this);
            }
            case 9 -> {
                primaryComponent = new ComponentWrapper(this, adType);
                fallbackComponent = new TypeNineComponent(this);
            }
            case 5 -> {
                primaryComponent = new ComponentWrapper(this, adType);
                fallbackComponent = new TypeFiveComponent(this);
            }
            case 7 -> fallbackComponent = new TypeSevenComponent(this);
            case 8 -> fallbackComponent = new TypeEightComponent(this);
            case 6 -> fallbackComponent = new TypeSixComponent(this);
        }
    }

    // -2 without source info, -1 when the configured renderer type is not used
    private int resolveState() {
        if (sourceInfo == null) {
            return -2;
        }
        // Both checks are needed: with the settings flag off, even a configured type yields -1 and
        // DefaultRenderer.
        if (sourceInfo.hasRendererType() && SettingsHolder.get().isRendererConfigEnabled()) {
            return sourceInfo.getRendererType();
        }
        return -1;
    }
}
