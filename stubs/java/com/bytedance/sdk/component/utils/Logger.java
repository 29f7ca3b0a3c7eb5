// Stand-in for the ad SDK's logger (not served here): logs to logcat.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void logException(Throwable throwable) {
        Log.w("Logger", throwable);
    }
}
