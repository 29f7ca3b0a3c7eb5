// Stand-in for the Kuaishou ad SDK (not served here): a draw (full-screen video feed) ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class KsDrawAd {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();
    }

    private final String name;
    private final int ecpm;
    public AdInteractionListener interactionListener;

    public KsDrawAd(String name, int ecpm) {
        this.name = name;
        this.ecpm = ecpm;
    }

    public int getInteractionType() {
        return 1;
    }

    public int getECPM() {
        return ecpm;
    }

    /**
     * The listener is only stored and never called here, while in the Kuaishou SDK it hears the
     * ad's clicks and shows.
     */
    public void setAdInteractionListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    public View getDrawView(Context context) {
        TextView view = new TextView(context);
        view.setText(name);
        return view;
    }
}
