// Stand-in for the mediation test-tool SDK (not served here): the versions of installed plugins (none here) and of the live SDK.
package com.bytedance.tools.util;

import java.util.HashMap;
import java.util.Map;

public final class PluginVersionUtil {

    private static final Map<String, String> PLUGINS = new HashMap<>();

    private PluginVersionUtil() {
    }

    public static String getPluginVersion(String packageName) {
        String version = PLUGINS.get(packageName);
        return version == null ? "0" : version;
    }

    public static String getLiveSdkVersion() {
        return getPluginVersion("live_sdk");
    }
}
