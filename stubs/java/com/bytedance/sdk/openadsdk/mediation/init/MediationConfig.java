// Stand-in for the Pangle/CSJ ad SDK (not served here): the mediation's local config (site_config.json).
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

public final class MediationConfig {

    private final JSONObject customLocalConfig;

    private MediationConfig(JSONObject customLocalConfig) {
        this.customLocalConfig = customLocalConfig;
    }

    public JSONObject getCustomLocalConfig() {
        return customLocalConfig;
    }

    public static final class Builder {
        private JSONObject customLocalConfig;

        public Builder setCustomLocalConfig(JSONObject customLocalConfig) {
            this.customLocalConfig = customLocalConfig;
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig(customLocalConfig);
        }
    }
}
