// Stand-in for the Sigmob ad SDK (not served here): a plain recorder of what the app's runnables hand it; a video ad view.
package com.sigmob.sdk.videoAd;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class j {

    public final List<String> events = new ArrayList<>();

    public static void b0(j view, Bitmap bitmap) {
        view.events.add("b0 " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }
}
