package app.platform;

import android.media.MediaRecorder;

/** Error listener that resets the recorder. */
public final class RecorderErrorListener implements MediaRecorder.OnErrorListener {

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        // Resets the recorder to its idle state after an error, so it must be configured again
        // before reuse; a null recorder is ignored.
        if (mr != null) mr.reset();
    }
}
