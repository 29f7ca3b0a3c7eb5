// Stand-in for the host's logger that app.util.StringUtils writes through: logs to logcat.
package com.host.support.support.support.support;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void log(String message) {
        Log.d("Logger", message);
    }
}
