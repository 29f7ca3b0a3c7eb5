// Stand-in for Umeng's analytics SDK (its policy-grant API is not served): page collection and the
// process-end report, which this host does not send anywhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum PageMode {
        AUTO,
        MANUAL,
        LEGACY_AUTO,
        LEGACY_MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onKillProcess(Context context) {
    }
}
