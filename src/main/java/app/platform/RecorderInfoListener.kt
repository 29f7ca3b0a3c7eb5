/*
 * Logs MediaRecorder info events for the screen recording service under that service's tag.
 */
package app.platform

import android.media.MediaRecorder
import android.util.Log
import com.elretec.hudiexy.layer.clayer.home.join.service.TalScreenRecordService

class RecorderInfoListener(private val service: TalScreenRecordService) :
    MediaRecorder.OnInfoListener {
    /**
     * The recorder and extra are unused; reaching a limit is only logged here, not otherwise
     * handled.
     */
    override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
        // Only the max-duration and max-filesize reached codes are logged.
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED || what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) Log.i(
            service.TAG,
            "setOnInfoListener_what: " + what
        )
    }
}
