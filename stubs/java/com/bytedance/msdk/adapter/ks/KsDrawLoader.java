// Stand-in for the ad mediation SDK's Kuaishou adapter side (not served here): the loader of draw ads.
package com.bytedance.msdk.adapter.ks;

public class KsDrawLoader extends MediationLoader {

    public KsDrawLoader(boolean clientBidding) {
        super(clientBidding);
    }
}
