/*
 * Loads one splash ad through the CSJ open ad SDK, shows its view in a caller's FrameLayout and
 * reports back through a Community.CallBack. loadSplash keeps its arguments in fields, because the
 * SDK listeners run later and read them from there. It then requests the ad with a 3500 ms
 * timeout. A successful render attaches the ad view and fires onShow. Showing the ad submits its
 * eCPM. A close, a load failure or a render failure each lead to release(), which destroys the
 * mediation manager and invokes the callback.
 */
package com.special.integration.external.ad;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.google.android.material.internal.ViewUtils;
import com.special.integration.essential.Constants;
import com.special.integration.layer.alayer.welcome.join.WelcomeApi;
import com.special.synthesize.essential.EventAny;

public class MediationSplash extends Community {

    /**
     * Stays null until onSplashRenderSuccess assigns it. release() and onSplashAdShow both read
     * the mediation manager from it.
     */
    public CSJSplashAd splashAd;
    /**
     * Built in loadSplash but attached to the ad only after rendering succeeds, so show, click and
     * close events can't arrive before the view is in the container.
     */
    public CSJSplashAd.SplashAdListener splashAdListener;

    public Context context;
    public FrameLayout container;

    public WelcomeApi.Companion.EcpmType ecpmType;
    public Community.CallBack callback;

    public String source = "";
    /**
     * Ensures callback.invoke() fires once, even if release() runs from more than one path, such
     * as a close after an earlier failure.
     */
    public boolean callbackPending = true;

    // 释放资源
    public final void release() {
        // The manager is destroyed only when an ad was actually rendered. On a load failure
        // splashAd is still null and this step is skipped.
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }

        // The flag is cleared right after invoking, so any later call to release() skips the
        // callback.
        if (callback != null && callbackPending) {
            callback.invoke();
            callbackPending = false;
        }
    }

    /**
     * 加载并处理开屏广告
     */
    public final void loadSplash(WelcomeApi.Companion.EcpmType ecpmType, String source, Context context,
                           FrameLayout container, Community.CallBack callback) {
        // Stored before the request is made, because the anonymous listeners below read source,
        // ecpmType, container, context and callback through these fields.
        this.source = source;
        this.context = context;
        this.ecpmType = ecpmType;
        this.container = container;
        this.callback = callback;

        // The width comes from the application's display metrics, while the height below comes
        // from the real metrics. Real metrics include system bars, so the requested image is as
        // tall as the whole physical screen.
        int widthPixels = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        // 屏幕真实尺寸
        int[] displaySize = {0, 0};
        // If the real-metrics branch is skipped, displaySize stays {0, 0} and the slot is
        // requested with zero height.
        if (context != null) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            displaySize[0] = metrics.widthPixels;
            displaySize[1] = metrics.heightPixels;
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.AD_KP)
                .setImageAcceptedSize(widthPixels, displaySize[1])
                .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);

        // 加载超时时间，单位ms
        int splashTimeoutMs = 3500;

        // Only logs on click. Show reports eCPM, and every close type ends in release().
        splashAdListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.d("_Master", "splash show");
                // splashAd is assigned in onSplashRenderSuccess before this listener is set on it,
                // so it is non-null here.
                MediationBaseManager m = splashAd.getMediationManager();
                if (m != null) {
                    MediationAdEcpmInfo showEcpm = m.getShowEcpm();
                    Community.Companion.submitEcpmInfo(MediationSplash.this.source, showEcpm, MediationSplash.this.ecpmType);
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                // The three known close types only pick the log message: 1 skip, 2 countdown
                // finished, 3 jump. Any other value logs nothing, yet still releases.
                if (closeType == 1) {
                    Log.i("_Master", "开屏广告点击跳过");
                } else if (closeType == 2) {
                    Log.i("_Master", "开屏广告点击倒计时结束");
                } else if (closeType == 3) {
                    Log.i("_Master", "点击跳转");
                }
                release();
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d("_Master", "splash click");
            }
        };
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Nothing is done on load. The view is attached only when rendering succeeds.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d("_Master", "splash load fail, errCode: " +
                        csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());

                // Posts a SubmitInfo with "0", the eCPM type and the SDK error message under
                // "SubmitData", before releasing.
                EventAny.Companion.post(MediationSplash.this.source, "SubmitData",
                        new SubmitInfo("0", MediationSplash.this.ecpmType, csjAdError.getMsg()));
                MediationSplash.this.release();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // Assigned first so that the release() and onSplashAdShow paths can reach this
                // ad's mediation manager.
                MediationSplash.this.splashAd = csjSplashAd;
                splashAd.setSplashAdListener(splashAdListener);
                View view = splashAd.getSplashView();
                if (view != null) {
                    // A view can belong to only one parent, and addView throws if it is still
                    // attached elsewhere, so the ad view is detached first.
                    ViewParent viewParent = view.getParent();
                    if (viewParent instanceof ViewGroup) {
                        ((ViewGroup) viewParent).removeView(view);
                    }
                }
                // Clears earlier content so that only the ad view, and the optional mark on top of
                // it, remain in the container.
                container.removeAllViews();
                container.addView(view);

                // 广告标识
                if (Constants.mark != null && !Constants.mark.equals("")) {
                    TextView tv = new TextView(context);
                    tv.setText(Constants.mark);
                    tv.setTextColor(Color.parseColor("#aebcc6"));
                    tv.setTextSize(16);
                    FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    param.gravity = Gravity.BOTTOM | Gravity.END;
                    param.setMargins(0, 0, (int) ViewUtils.dpToPx(context, 16), (int) ViewUtils.dpToPx(context, 50));
                    container.addView(tv, param);
                }

                // Fires only after the ad view and label are in place.
                if (MediationSplash.this.callback != null) MediationSplash.this.callback.onShow();
            }

            // A render failure ends the splash like a load failure, through release().
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.d("_Master", "splash render fail, errCode: " +
                        csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                MediationSplash.this.release();
            }
        }, splashTimeoutMs);
    }
}
