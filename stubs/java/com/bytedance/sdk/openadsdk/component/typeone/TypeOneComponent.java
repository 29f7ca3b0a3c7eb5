// Stand-in for the ad SDK's internals (not served here): the component that shows its ad type.
package com.bytedance.sdk.openadsdk.component.typeone;

import com.bytedance.sdk.openadsdk.core.ad.base.ComponentBase;
import com.bytedance.sdk.openadsdk.core.cache.ComponentController;

public class TypeOneComponent extends ComponentBase {

    public TypeOneComponent(ComponentController controller) {
        super(controller);
    }
}
