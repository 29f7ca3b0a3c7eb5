// Stand-in for the Pangle/CSJ ad SDK (not served here): the SDK's init settings.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public final class TTAdConfig {

    final String appId;
    final String appName;
    final MediationConfig mediationConfig;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        mediationConfig = builder.mediationConfig;
    }

    public static final class Builder {
        private String appId;
        private String appName;
        private MediationConfig mediationConfig;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        /**
         * This stub ignores the flag, while the real builder uses it to turn on the SDK's debug
         * logging.
         */
        public Builder debug(boolean debug) {
            return this;
        }

        /**
         * This stub ignores the flag, while the real builder uses it to switch the SDK into
         * mediation mode.
         */
        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public Builder setMediationConfig(MediationConfig mediationConfig) {
            this.mediationConfig = mediationConfig;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
