// Stand-in for the Kuaishou ad SDK (not served here): answers each request with adNum ads of its own for the placement (eCPM 100, 200, ...); a
// placement id of 0 or less has no fill.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KsLoadManager {

    public interface NativeAdListener {
        void onNativeAdLoad(List list);

        void onError(int code, String msg);
    }

    public interface FeedAdListener {
        void onFeedAdLoad(List list);

        void onError(int code, String msg);
    }

    public interface DrawAdListener {
        void onDrawAdLoad(List<KsDrawAd> list);

        void onError(int code, String msg);
    }

    static final int NO_FILL = 40003;

    private static String name(KsScene scene, int index) {
        return "快手广告 " + scene.posId + "-" + (index + 1);
    }

    /**
     * Calls back at once with generated ads, unlike the Kuaishou SDK, which requests ads from its
     * servers and answers later.
     */
    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        if (scene.posId <= 0) {
            listener.onError(NO_FILL, "no fill for " + scene.posId);
            return;
        }
        List<KsNativeAd> ads = new ArrayList<>();
        for (int i = 0; i < scene.adNum; i++) {
            KsImage image = new KsImage("https://ks.example/ad/" + scene.posId + "/" + i + ".jpg", scene.width, scene.width * 9 / 16);
            ads.add(new KsNativeAd(name(scene, i), 100 * (i + 1), 2, Collections.singletonList(image)));
        }
        listener.onNativeAdLoad(ads);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        if (scene.posId <= 0) {
            listener.onError(NO_FILL, "no fill for " + scene.posId);
            return;
        }
        List<KsFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < scene.adNum; i++) {
            ads.add(new KsFeedAd(name(scene, i), 100 * (i + 1)));
        }
        listener.onFeedAdLoad(ads);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        if (scene.posId <= 0) {
            listener.onError(NO_FILL, "no fill for " + scene.posId);
            return;
        }
        List<KsDrawAd> ads = new ArrayList<>();
        for (int i = 0; i < scene.adNum; i++) {
            ads.add(new KsDrawAd(name(scene, i), 100 * (i + 1)));
        }
        listener.onDrawAdLoad(ads);
    }
}
