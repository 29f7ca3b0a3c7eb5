// Stand-in for the plugin framework's state callback (not served here).
package com.bytedance.android.dy.sdk.pangle;

public interface PluginStateListener {
    void onPluginStateChanged(int state, String message);
}
