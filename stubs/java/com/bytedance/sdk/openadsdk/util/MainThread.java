// Stand-in for the ad SDK's internals (not served here): runs work on the main thread.
package com.bytedance.sdk.openadsdk.util;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
