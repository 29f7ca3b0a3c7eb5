// Stand-in for the Pangle/CSJ ad SDK (not served here): init keeps the config, start succeeds when an
// app id was given, and the ad manager serves placeholder ads (TTAdNative).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public final class TTAdSdk {

    private static TTAdConfig config;

    private static boolean ready;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(4000, "sdk is not initialized");
        } else if (TextUtils.isEmpty(config.appId)) {
            callback.fail(4001, "app id is empty");
        } else {
            ready = true;
            callback.success();
        }
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager(config);
    }
}
