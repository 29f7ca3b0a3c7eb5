// Stand-in for the mediation test-tool SDK (not served here): the placements of one ad type.
package com.bytedance.mtesttools.model;

import java.util.ArrayList;
import java.util.List;

public class MediationGroup {

    public final int ritType;
    public final List<RitConfig> ritConfigs = new ArrayList<>();

    public MediationGroup(int ritType) {
        this.ritType = ritType;
    }
}
