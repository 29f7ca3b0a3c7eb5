// Stand-in for the Pangle/CSJ ad SDK (not served here): the mediation side of a loaded ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {

    private final MediationAdEcpmInfo showEcpm;
    private boolean destroyed;

    public MediationBaseManager(MediationAdEcpmInfo showEcpm) {
        this.showEcpm = showEcpm;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return destroyed ? null : showEcpm;
    }

    public void destroy() {
        destroyed = true;
    }
}
