package app.platform

import android.media.MediaRecorder
import android.util.Log
import com.elretec.hudiexy.layer.clayer.home.join.service.TalScreenRecordService

class RecorderInfoListener(private val service: TalScreenRecordService) :
    MediaRecorder.OnInfoListener {
    override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
        // 800 and 801 are MediaRecorder's max-duration and max-filesize reached codes; only these
        // are logged.
        if (what == 800 || what == 801) Log.i(
            service.TAG,
            "setOnInfoListener_what: " + what
        )
    }
}
