// Stand-in for the Pangle/CSJ ad SDK (not served here): a splash ad that shows its placeholder once
// on screen and closes itself when its countdown ends (close type 2); a tap reports a click.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class CSJSplashAd {

    static final long COUNTDOWN_MS = 3000;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final View view;
    private final MediationBaseManager manager;

    CSJSplashAd(View view, MediationBaseManager manager) {
        this.view = view;
        this.manager = manager;
    }

    public View getSplashView() {
        return view;
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        view.setOnClickListener(v -> listener.onSplashAdClick(this));
        Placeholder.onShown(view, () -> {
            listener.onSplashAdShow(this);
            new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onSplashAdClose(this, 2), COUNTDOWN_MS);
        });
    }
}
