// Stand-in for the ad SDK's internals (not served here): the component that shows its ad type.
package com.bytedance.sdk.openadsdk.component.typefive;

import com.bytedance.sdk.openadsdk.core.ad.base.ComponentBase;
import com.bytedance.sdk.openadsdk.core.cache.ComponentController;

public class TypeFiveComponent extends ComponentBase {

    public TypeFiveComponent(ComponentController controller) {
        super(controller);
    }
}
