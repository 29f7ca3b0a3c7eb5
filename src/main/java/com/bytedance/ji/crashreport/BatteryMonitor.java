package com.bytedance.ji.crashreport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * The battery level that reports carry, kept up to date by its receiver of battery changes.
 */
public class BatteryMonitor {

    /** Percent, or -1 until the first battery change arrives. */
    public int level = -1;

    /**
     * Inner class, so each receiver writes the level of the monitor that created it.
     */
    public class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int raw = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            if (raw >= 0 && scale > 0) {
                // Integer percent, truncated: raw 45 of scale 50 gives 90, raw 1 of 3 gives 33. A
                // negative level or a zero scale keeps the last value.
                level = raw * 100 / scale;
            }
        }
    }
}
