// Stand-in for the ad mediation SDK's Kuaishou adapter side (not served here): the loader of native and feed ads; a rendered feed ad is reported with its render state.
package com.bytedance.msdk.adapter.ks;

public class KsNativeLoader extends MediationLoader {

    public Object rendered;

    public KsNativeLoader(boolean clientBidding) {
        super(clientBidding);
    }

    public void notifyAdSuccess(Object renderState, Object ad) {
        rendered = renderState;
    }
}
