/*
 * Listens for ConnectionMonitor state changes on behalf of one ConnectionTracker.
 */
package com.bytedance.sdk.webclient;

import com.bytedance.sdk.internal.connection.ConnectionMonitor;

class StateListener implements ConnectionMonitor.StateCallback {
    public final ConnectionTracker tracker;

    public StateListener(ConnectionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onStateChanged(int state) {
        var tracker = this.tracker;

        // States 1 and 2 fall through to default; only they touch the tracker, and getClass throws
        // NullPointerException if it is null.
        switch (state) {
            case 1:
            case 2:
                tracker.getClass();
            default:
        }
    }
}
