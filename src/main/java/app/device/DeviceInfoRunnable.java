package app.device;

import com.czhj.sdk.common.utils.RomUtils;
import com.special.integration.external.ad.ADUtils;

/**
 * Runs one of two device-related calls chosen by kind; any kind other than 0 fetches ROM info.
 */
public final class DeviceInfoRunnable implements Runnable {
    private final int kind;

    public DeviceInfoRunnable(int kind) { this.kind = kind; }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                // Posts to the ADUtils handler while fewer than three attempts were made.
                if (ADUtils.Companion.getNum() < 3) {
                    // Reads num without synchronization, so concurrent runs may both pass
                    // the check.
                    ADUtils.handler.sendEmptyMessage(0);
                }
            }
            default -> RomUtils.getRomInfo();
        }
    }
}
