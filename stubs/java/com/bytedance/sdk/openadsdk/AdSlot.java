// Stand-in for the Pangle/CSJ ad SDK (not served here): what an ad request asks for.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {

    final String codeId;
    final int width;
    final int height;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        width = builder.width;
        height = builder.height;
    }

    public String getCodeId() {
        return codeId;
    }

    public static final class Builder {
        private String codeId;
        private int width;
        private int height;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * Unused here; the real SDK asks for images of this size.
         */
        public Builder setImageAcceptedSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
