// Stand-in for the crash SDK (not served here): what the host app tells the SDK about itself.
package com.bytedance.crash.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppConfig {

    public final Map<String, Object> pluginInfo = new HashMap<>();
    public final List<String> patchInfo = new ArrayList<>();
    public final Map<String, Object> headerExtra = new HashMap<>();
    public String sessionId;

    public Map<String, Object> getPluginInfo() {
        return pluginInfo;
    }

    public List<String> getPatchInfo() {
        return patchInfo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Map<String, Object> getHeaderExtra() {
        return headerExtra;
    }
}
