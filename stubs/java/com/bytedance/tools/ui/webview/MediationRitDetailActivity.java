// Stand-in for the mediation test-tool SDK (not served here): the page that previews one placement's ad in the container of its type.
package com.bytedance.tools.ui.webview;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.mtesttools.ad.PreviewHelper;
import com.bytedance.mtesttools.model.MediaConfig;
import com.bytedance.tools.ToolsHost;

public class MediationRitDetailActivity extends ToolsHost {

    public static PreviewHelper previewHelper;

    public static MediaConfig adConfig;

    public FrameLayout bannerContainer, feedContainer, drawContainer, splashContainer, adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        adContainer = new FrameLayout(this);
        bannerContainer = new FrameLayout(this);
        feedContainer = new FrameLayout(this);
        drawContainer = new FrameLayout(this);
        splashContainer = new FrameLayout(this);
        for (FrameLayout container : new FrameLayout[] {bannerContainer, feedContainer, drawContainer, splashContainer}) {
            container.setVisibility(FrameLayout.GONE);
            adContainer.addView(container);
        }
        root.addView(adContainer);
        setContentView(root);
    }
}
