// Stand-in for the mediation test-tool SDK (not served here): the SDK and adapter versions of an ad network.
package com.bytedance.mtesttools.model;

public class AdnVersion {

    public final String sdkVersion;
    public final String adapterVersion;

    public AdnVersion(String sdkVersion, String adapterVersion) {
        this.sdkVersion = sdkVersion;
        this.adapterVersion = adapterVersion;
    }
}
