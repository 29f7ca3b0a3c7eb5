/*
 * Shows the preloaded preview ad inside MediationRitDetailActivity. It casts the ToolsHost to that
 * activity and empties its banner, feed, draw and splash containers. If the activity's static
 * preview helper exists and reports ready, it shows the ad according to the static ad config's
 * type: either into the matching container, made visible, or with no container. Otherwise it shows
 * a wait toast. The result is always null.
 */
package com.bytedance.tools.ui.webview.bridge;

import android.view.View;

import com.bytedance.mtesttools.util.ToastUtil;
import com.bytedance.sdk.a.a.e;
import com.bytedance.sdk.a.a.f;
import com.bytedance.tools.ToolsHost;
import com.bytedance.tools.ui.webview.MediationRitDetailActivity;

import org.json.JSONObject;

/**
 * 展示预览广告
 */
public class RitDetailViewHandler extends e<JSONObject, JSONObject> {

    public final ToolsHost activity;

    public RitDetailViewHandler(ToolsHost activity) {
        super();
        this.activity = activity;
    }

    @Override
    public Object b(Object o, f callback) {
        JSONObject jsonObject = (JSONObject) o;
        // The ToolsHost given to the constructor must be a MediationRitDetailActivity, or this
        // cast throws ClassCastException.
        MediationRitDetailActivity host = (MediationRitDetailActivity) activity;
        // Emptying every container first removes a preview of any type that was shown before, so
        // only the new one stays visible.
        if (host.bannerContainer != null) {
            host.bannerContainer.removeAllViews();
        }
        if (host.feedContainer != null) {
            host.feedContainer.removeAllViews();
        }
        if (host.drawContainer != null) {
            host.drawContainer.removeAllViews();
        }
        if (host.splashContainer != null) {
            host.splashContainer.removeAllViews();
        }

        if (MediationRitDetailActivity.previewHelper != null && MediationRitDetailActivity.previewHelper.isReady()) {
            // Types 1, 3, 5 and 9 show into the banner, splash, feed and draw containers. Types 2,
            // 7, 8 and 10 pass null as the container. Any other type shows nothing.
            switch (MediationRitDetailActivity.adConfig.getAdType()) {
                case 1:
                    host.bannerContainer.setVisibility(View.VISIBLE);
                    MediationRitDetailActivity.previewHelper.show(host.bannerContainer, host);
                    break;
                case 2:
                    MediationRitDetailActivity.previewHelper.show(null, host);
                    break;
                case 3:
                    host.splashContainer.setVisibility(View.VISIBLE);
                    MediationRitDetailActivity.previewHelper.show(host.splashContainer, host);
                    break;
                case 5:
                    host.feedContainer.setVisibility(View.VISIBLE);
                    MediationRitDetailActivity.previewHelper.show(host.feedContainer, host);
                    break;
                case 7:
                    MediationRitDetailActivity.previewHelper.show(null, host);
                    break;
                case 8:
                    MediationRitDetailActivity.previewHelper.show(null, host);
                    break;
                case 9:
                    host.drawContainer.setVisibility(View.VISIBLE);
                    MediationRitDetailActivity.previewHelper.show(host.drawContainer, host);
                    break;
                case 10:
                    MediationRitDetailActivity.previewHelper.show(null, host);
                    break;
            }
        } else {
            // The message tells the user that caching is still in progress and asks them to try
            // again later.
            ToastUtil.show(host, "正在缓存中，请稍后重试");
        }
        return null;
    }
}
