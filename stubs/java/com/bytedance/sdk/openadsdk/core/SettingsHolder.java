// Stand-in for the ad SDK's internals (not served here): the SDK's global settings.
package com.bytedance.sdk.openadsdk.core;

public final class SettingsHolder {

    private static final SettingsHolder INSTANCE = new SettingsHolder();

    private volatile boolean rendererConfigEnabled;

    public static SettingsHolder get() {
        return INSTANCE;
    }

    public boolean isRendererConfigEnabled() {
        return rendererConfigEnabled;
    }

    public void setRendererConfigEnabled(boolean enabled) {
        rendererConfigEnabled = enabled;
    }
}
