// Stand-in for the mediation test-tool SDK (not served here): what a test load of an ad source reports.
package com.bytedance.mtesttools.ad;

public interface AdListener {
    void onAdEvent(String callbackValue, AdError error);

    void onLoadResult(String callbackValue, AdError error);
}
