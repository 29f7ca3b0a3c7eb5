// Stand-in for the Sigmob common SDK's RomUtils (not served here): the ROM, as this host reports it.
package com.czhj.sdk.common.utils;

import android.os.Build;

public class RomUtils {

    public static String getRomInfo() {
        return Build.MANUFACTURER + " " + Build.DISPLAY;
    }
}
