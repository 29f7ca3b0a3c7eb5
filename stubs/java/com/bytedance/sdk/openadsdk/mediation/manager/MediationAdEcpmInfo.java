// Stand-in for the Pangle/CSJ ad SDK (not served here): the price report of a shown ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Map;

public final class MediationAdEcpmInfo {

    private final String slotId;
    private final String ecpm;
    private final String ritType;

    public MediationAdEcpmInfo(String slotId, String ecpm, String ritType) {
        this.slotId = slotId;
        this.ecpm = ecpm;
        this.ritType = ritType;
    }

    /**
     * This stub always returns "pangle", while the real report names whichever network served the
     * ad.
     */
    public String getSdkName() {
        return "pangle";
    }

    public String getCustomSdkName() {
        return "";
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public int getReqBiddingType() {
        return 0;
    }

    public String getErrorMsg() {
        return "";
    }

    public String getRequestId() {
        return slotId + "-" + ritType;
    }

    public String getRitType() {
        return ritType;
    }

    public String getAbTestId() {
        return "";
    }

    public String getScenarioId() {
        return "";
    }

    public String getSegmentId() {
        return "";
    }

    public String getChannel() {
        return "";
    }

    public String getSubChannel() {
        return "";
    }

    public Map<String, String> getCustomData() {
        return null;
    }
}
