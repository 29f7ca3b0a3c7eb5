// Stand-in for the Pangle/CSJ ad SDK (not served here): a banner (express) ad whose render gives the
// placeholder view, reported shown once on screen.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final View view;
    private final MediationBaseManager manager;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(View view, MediationBaseManager manager) {
        this.view = view;
        this.manager = manager;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
        view.setOnClickListener(v -> listener.onAdClicked(v, 1));
    }

    public void render() {
        // This stub reports success at once, sized from the view's minimum dimensions, while the
        // real SDK renders asynchronously and reports the rendered size.
        listener.onRenderSuccess(view, view.getMinimumWidth(), view.getMinimumHeight());
        Placeholder.onShown(view, () -> listener.onAdShow(view, 1));
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void destroy() {
        manager.destroy();
    }
}
