// Stand-in for the ad SDK's internals (not served here): the serving status of each ad type (3: not served).
package com.bytedance.sdk.openadsdk.core.live;

import com.bytedance.sdk.openadsdk.core.model.AdRequest;

import java.util.HashMap;
import java.util.Map;

public final class StatusManager {

    private static final StatusManager INSTANCE = new StatusManager();

    private final Map<Integer, Integer> statuses = new HashMap<>();

    public static StatusManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setStatus(int adType, int status) {
        statuses.put(adType, status);
    }

    public synchronized int getStatus(AdRequest request) {
        Integer status = statuses.get(request.getAdType());
        return status == null ? 0 : status;
    }
}
