// Stand-in for the ad mediation SDK's Kuaishou adapter side (not served here): the slot a mediation request asks the network for.
package com.bytedance.msdk.adapter.ks.base.config;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlotValueSet {

    public String adnId = "";
    public int adCount = 1;
    public int width;
    public int height;
    public float expressWidth;
    public boolean express;
    public boolean muted = true;
    public final Map<String, Object> extraObject = new HashMap<>();

    public String getADNId() {
        return adnId;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getExpressWidth() {
        return expressWidth;
    }

    public boolean isExpress() {
        return express;
    }

    public boolean isMuted() {
        return muted;
    }

    public Map<String, Object> getExtraObject() {
        return extraObject;
    }
}
