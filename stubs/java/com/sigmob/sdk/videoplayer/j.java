// Stand-in for the Sigmob ad SDK (not served here): a plain recorder of what the app's runnables hand it; a video player.
package com.sigmob.sdk.videoplayer;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public class j {

    public final List<String> events = new ArrayList<>();

    public static void t(j player, MediaPlayer mediaPlayer) {
        player.events.add("t " + (mediaPlayer != null));
    }
}
