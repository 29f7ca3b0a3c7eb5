// Stand-in for the ad SDK's internals (not served here): the component that shows its ad type.
package com.bytedance.sdk.openadsdk.component.reward.impl;

import com.bytedance.sdk.openadsdk.core.ad.base.ComponentBase;
import com.bytedance.sdk.openadsdk.core.cache.ComponentController;

public class TypeEightComponent extends ComponentBase {

    public TypeEightComponent(ComponentController controller) {
        super(controller);
    }
}
