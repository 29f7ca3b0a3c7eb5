/*
 * Logs the MediaProjection callbacks it overrides under the "_Master" tag and changes no state, so
 * a stop or resize of the captured content shows up only in the log.
 */
package com.elretec.hudiexy.layer.clayer.home.join.service

import android.media.projection.MediaProjection
import android.util.Log

class TalScreenProjectionCallback : MediaProjection.Callback() {
    override fun onCapturedContentResize(width: Int, height: Int) {
        Log.i("_Master", "registerCallback_onCapturedContentResize")
    }

    override fun onCapturedContentVisibilityChanged(isVisible: Boolean) {
        Log.i("_Master", "registerCallback_onCapturedContentVisibilityChanged")
    }

    override fun onStop() {
        Log.i("_Master", "registerCallback_onStop")
    }
}
