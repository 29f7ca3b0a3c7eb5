// Stand-in for the crash SDK (not served here): the SDK's process-wide state that the host fills at init.
package com.bytedance.crash.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SdkContext {

    public static long startTime = System.currentTimeMillis();

    public static final ConfigHolder configHolder = new ConfigHolder();

    public static final CustomData customData = new CustomData();

    private static DeviceIdProvider deviceIdProvider = () -> "";

    private SdkContext() {
    }

    public interface DeviceIdProvider {
        String getDeviceId();
    }

    public static DeviceIdProvider getDeviceIdProvider() {
        return deviceIdProvider;
    }

    public static void setDeviceIdProvider(DeviceIdProvider provider) {
        deviceIdProvider = provider;
    }

    public static final class ConfigHolder {
        public AppConfig config = new AppConfig();
        private final Map<String, Object> params = new HashMap<>();

        public Map<String, Object> getParams() {
            return params;
        }
    }

    /** Report filters, and the custom-data providers registered per crash type. */
    public static final class CustomData {
        public final HashMap<String, Object> filters = new HashMap<>();
        public final Map<CrashType, List<Object>> providers = new HashMap<>();
    }
}
