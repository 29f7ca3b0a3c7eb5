// Stand-in for the Pangle/CSJ ad SDK (not served here): loads placeholder ads. A request fails when the
// SDK was not started or the slot id is empty; otherwise the ad's eCPM is the one that the mediation's
// local config (site_config.json: "ecpm": {slot id: price}) gives the slot, "0" when it gives none.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public final class TTAdNative {

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    private final Context context;
    private final TTAdConfig config;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context, TTAdConfig config) {
        this.context = context;
        this.config = config;
    }

    /**
     * This stub ignores timeoutMs and answers at once on the main thread, while the real SDK waits
     * up to that timeout for an ad to arrive.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        handler.post(() -> {
            CSJAdError error = check(slot);
            if (error != null) {
                listener.onSplashLoadFail(error);
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(Placeholder.view(context, "开屏", slot.codeId), manager(slot, "splash"));
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        handler.post(() -> {
            CSJAdError error = check(slot);
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            listener.onNativeExpressAdLoad(Collections.singletonList(
                    new TTNativeExpressAd(Placeholder.view(context, "横幅", slot.codeId), manager(slot, "banner"))));
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        handler.post(() -> {
            CSJAdError error = check(slot);
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot.codeId, manager(slot, "interstitial_full"));
            // Load and cached fire back to back here, while the real SDK reports cached only once
            // the video is downloaded.
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        handler.post(() -> {
            CSJAdError error = check(slot);
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(slot.codeId, manager(slot, "reward"));
            // Load and cached fire back to back here, while the real SDK reports cached only once
            // the video is downloaded.
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    private CSJAdError check(AdSlot slot) {
        if (!TTAdSdk.isSdkReady()) {
            return new CSJAdError(4002, "sdk is not started");
        }
        if (TextUtils.isEmpty(slot.codeId)) {
            return new CSJAdError(4003, "ad slot id is empty");
        }
        return null;
    }

    private MediationBaseManager manager(AdSlot slot, String ritType) {
        JSONObject local = config == null || config.mediationConfig == null
                ? null : config.mediationConfig.getCustomLocalConfig();
        JSONObject prices = local == null ? null : local.optJSONObject("ecpm");
        String ecpm = prices == null ? "0" : prices.optString(slot.codeId, "0");
        return new MediationBaseManager(new MediationAdEcpmInfo(slot.codeId, ecpm, ritType));
    }
}
