// Stand-in for the Kuaishou ad SDK (not served here): one ad request: the placement (posId), how many ads, and their size.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.NativeAdExtraData;

public class KsScene {

    public final long posId;
    public final int adNum;
    public final int width;
    public final int height;
    public final NativeAdExtraData extraData;

    private KsScene(Builder builder) {
        posId = builder.posId;
        adNum = builder.adNum;
        width = builder.width;
        height = builder.height;
        extraData = builder.extraData;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;
        private int width;
        private int height;
        private NativeAdExtraData extraData;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder setNativeAdExtraData(NativeAdExtraData extraData) {
            this.extraData = extraData;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
