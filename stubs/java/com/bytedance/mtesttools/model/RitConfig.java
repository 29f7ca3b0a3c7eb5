// Stand-in for the mediation test-tool SDK (not served here): one placement (rit) of the app and its ad sources.
package com.bytedance.mtesttools.model;

import java.util.ArrayList;

public class RitConfig {

    private final String ritId;
    private final String mediationId;
    private final int ritType;
    private final ArrayList<MediaConfig> mediaConfigs;

    public RitConfig(String ritId, String mediationId, int ritType, ArrayList<MediaConfig> mediaConfigs) {
        this.ritId = ritId;
        this.mediationId = mediationId;
        this.ritType = ritType;
        this.mediaConfigs = mediaConfigs;
    }

    public String getRitId() {
        return ritId;
    }

    public String getMediationId() {
        return mediationId;
    }

    public int getRitType() {
        return ritType;
    }

    public ArrayList<MediaConfig> getMediaConfigs() {
        return mediaConfigs;
    }
}
