package com.special.synthesize.layer.alayer.assist

import android.app.Activity
import android.graphics.Color
import android.view.View

abstract class CoreUtils {

    companion object {
        fun setLightStatusBar(activity: Activity, isLight: Boolean) {
            val flags = if (isLight) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            val decorView: View = activity.window.decorView
            // LAYOUT_FULLSCREEN and HIDE_NAVIGATION are always set; the flag argument only chooses
            // between light status bar icons (true) and LAYOUT_STABLE (false).
            decorView.systemUiVisibility =
                flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            activity.window.setStatusBarColor(Color.TRANSPARENT)
        }
    }
}
