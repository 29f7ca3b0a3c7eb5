// Stand-in for the ad SDK's internals (not served here): the primary component of an ad type, which wraps the type's own.
package com.bytedance.sdk.openadsdk.core.ad;

import com.bytedance.sdk.openadsdk.core.ad.base.ComponentBase;
import com.bytedance.sdk.openadsdk.core.cache.ComponentController;

public class ComponentWrapper extends ComponentBase {

    public final int adType;

    public ComponentWrapper(ComponentController controller, int adType) {
        super(controller);
        this.adType = adType;
    }
}
