// Stand-in for the crash SDK (not served here): this process's name.
package com.bytedance.crash.core.util;

import android.app.Application;

public final class ProcessUtil {

    private ProcessUtil() {
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }
}
