// Stand-in for the mediation test-tool SDK (not served here): the app's mediation config as the SDK holds it: networks and placements.
package com.bytedance.mtesttools.util;

import com.bytedance.mtesttools.model.AdnConfig;
import com.bytedance.mtesttools.model.MediationGroup;
import com.bytedance.mtesttools.model.RitConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RitConfigRepository {

    public static final ArrayList<RitConfig> ritConfigs = new ArrayList<>();

    public static final ArrayList<AdnConfig> adnList = new ArrayList<>();

    private RitConfigRepository() {
    }

    public static ArrayList<AdnConfig> getAdnList() {
        return adnList;
    }

    /** The placements grouped by ad type, in the order their types first appear. */
    public static ArrayList<MediationGroup> getMediationGroups() {
        Map<Integer, MediationGroup> groups = new LinkedHashMap<>();
        for (RitConfig rit : ritConfigs) {
            MediationGroup group = groups.get(rit.getRitType());
            if (group == null) {
                group = new MediationGroup(rit.getRitType());
                groups.put(rit.getRitType(), group);
            }
            group.ritConfigs.add(rit);
        }
        return new ArrayList<>(groups.values());
    }
}
