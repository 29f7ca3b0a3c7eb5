// Stand-in for the mediation test-tool SDK (not served here): the callbacks each ad type reports (1 banner, 2 interstitial, 3 splash, 5 feed, 7 reward, 8 full screen, 9 draw).
package com.bytedance.mtesttools.util;

import com.bytedance.mtesttools.model.CallbackItem;

import java.util.ArrayList;

public final class CallbackProvider {

    private CallbackProvider() {
    }

    public static ArrayList<CallbackItem> getCallbacks(int ritType) {
        ArrayList<CallbackItem> callbacks = new ArrayList<>();
        callbacks.add(new CallbackItem("onAdLoad"));
        callbacks.add(new CallbackItem("onAdShow"));
        callbacks.add(new CallbackItem("onAdClick"));
        if (ritType == 7) {
            callbacks.add(new CallbackItem("onRewardVerify"));
        }
        if (ritType == 3) {
            callbacks.add(new CallbackItem("onAdSkip"));
        }
        callbacks.add(new CallbackItem("onAdDismiss"));
        return callbacks;
    }
}
