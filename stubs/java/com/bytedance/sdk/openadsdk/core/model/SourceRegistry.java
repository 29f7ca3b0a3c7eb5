// Stand-in for the ad SDK's internals (not served here): the configured source of each ad type, with its renderer type if it names one.
package com.bytedance.sdk.openadsdk.core.model;

import java.util.HashMap;
import java.util.Map;

public final class SourceRegistry {

    private static final Map<Integer, SourceInfo> SOURCES = new HashMap<>();

    private SourceRegistry() {
    }

    public static final class SourceInfo {
        private final Integer rendererType;

        public SourceInfo(Integer rendererType) {
            this.rendererType = rendererType;
        }

        public boolean hasRendererType() {
            return rendererType != null;
        }

        public int getRendererType() {
            return rendererType;
        }
    }

    public static synchronized void register(int adType, SourceInfo info) {
        SOURCES.put(adType, info);
    }

    public static synchronized SourceInfo get(int adType) {
        return SOURCES.get(adType);
    }
}
