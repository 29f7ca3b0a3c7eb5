// Stand-in for the SDK's network connection monitor (not served here): who hears its state changes.
package com.bytedance.sdk.internal.connection;

public final class ConnectionMonitor {

    private ConnectionMonitor() {
    }

    public interface StateCallback {
        void onStateChanged(int state);
    }
}
