// Stand-in for the mediation test-tool SDK (not served here): the tool's debug switches.
package com.bytedance.tools.config;

public final class DebugConfig {

    public static boolean feedbackInitialized;

    private DebugConfig() {
    }
}
