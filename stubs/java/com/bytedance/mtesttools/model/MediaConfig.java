// Stand-in for the mediation test-tool SDK (not served here): one ad source (network code id) of a placement, with its test state (0 untested, 1 ok, 2 failed).
package com.bytedance.mtesttools.model;

public class MediaConfig {

    private final String mediaId;
    private final String adnName;
    private final boolean sb;
    private final int ritType;
    private int testState;

    public MediaConfig(String mediaId, String adnName, boolean sb, int ritType) {
        this.mediaId = mediaId;
        this.adnName = adnName;
        this.sb = sb;
        this.ritType = ritType;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getAdnName() {
        return adnName;
    }

    public boolean isSb() {
        return sb;
    }

    public int getTest() {
        return testState;
    }

    public void setTestState(int testState) {
        this.testState = testState;
    }

    public int getRitType() {
        return ritType;
    }

    public int getAdType() {
        return ritType;
    }

    public int getSubAdType() {
        return ritType;
    }

    public int getOriginType() {
        return ritType;
    }

    public String getLoadParams() {
        return "{\"media_id\":\"" + mediaId + "\"}";
    }
}
