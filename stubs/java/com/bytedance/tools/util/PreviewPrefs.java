// Stand-in for the mediation test-tool SDK (not served here): the preferences that remember previewed placements.
package com.bytedance.tools.util;

import android.content.SharedPreferences;

public final class PreviewPrefs {

    public static SharedPreferences prefs;

    private PreviewPrefs() {
    }
}
