// Stand-in for the Kuaishou ad SDK (not served here): a feed (express) ad that renders its own view.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class KsFeedAd {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }

    public interface AdRenderListener {
        void onAdRenderSuccess(View view);

        void onAdRenderFailed(int code, String msg);
    }

    private final String name;
    private final int ecpm;
    public AdInteractionListener interactionListener;
    public KsAdVideoPlayConfig videoPlayConfig;

    public KsFeedAd(String name, int ecpm) {
        this.name = name;
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public int getInteractionType() {
        return 2;
    }

    /**
     * The listener is only stored and never called here, while in the Kuaishou SDK it hears the
     * ad's clicks, shows and dislikes.
     */
    public void setAdInteractionListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
        videoPlayConfig = config;
    }

    public View getFeedView(Context context) {
        TextView view = new TextView(context);
        view.setText(name);
        return view;
    }

    public void render(Context context, AdRenderListener listener) {
        listener.onAdRenderSuccess(getFeedView(context));
    }
}
