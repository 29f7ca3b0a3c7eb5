// Stand-in for the ad SDK's internals (not served here): the base of the components that show an ad type.
package com.bytedance.sdk.openadsdk.core.ad.base;

import com.bytedance.sdk.openadsdk.core.cache.ComponentController;

public abstract class ComponentBase {

    protected final ComponentController controller;

    protected ComponentBase(ComponentController controller) {
        this.controller = controller;
    }
}
