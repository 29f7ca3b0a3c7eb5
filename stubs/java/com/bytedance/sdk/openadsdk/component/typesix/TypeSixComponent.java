// Stand-in for the ad SDK's internals (not served here): the component that shows its ad type.
package com.bytedance.sdk.openadsdk.component.typesix;

import com.bytedance.sdk.openadsdk.core.ad.base.ComponentBase;
import com.bytedance.sdk.openadsdk.core.cache.ComponentController;

public class TypeSixComponent extends ComponentBase {

    public TypeSixComponent(ComponentController controller) {
        super(controller);
    }
}
