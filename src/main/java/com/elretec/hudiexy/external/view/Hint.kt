/*
 * Builds non-cancelable dialogs centred and stretched to the display width, and keeps the rename
 * and countdown dialogs in shared companion fields so other classes can dismiss them later. Timer
 * counts three seconds down in one-second ticks and writes the remaining whole seconds into a
 * TextView. When it finishes, it dismisses countdownDialog if that dialog is showing and clears
 * the field.
 */
package com.elretec.hudiexy.external.view

import android.os.CountDownTimer
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

abstract class Hint {

    companion object {
        var renameDialog: AlertDialog? = null
        var countdownDialog: AlertDialog? = null

        interface RenameListener {}

        fun showCenteredDialog(activity: FragmentActivity, layout: LinearLayout): AlertDialog {
            val builder = AlertDialog.Builder(activity)
            builder.setCancelable(false)
            builder.setView(layout)
            val dialog = builder.create()
            dialog.show()
            val window = dialog.window
            window?.setGravity(Gravity.CENTER)
            window?.setBackgroundDrawable(null)
            val display = activity.windowManager.defaultDisplay
            val attributes = window!!.attributes
            attributes.width = display.width
            window.attributes = attributes
            return dialog
        }
    }

    class Timer(val countdownView: TextView) : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // With 2500 ms left, 2500 / 1000 is 2 in Long division, so the label shows 2 + 1 = 3.
            countdownView.text = "${(millisUntilFinished / 1000) + 1}秒后"
        }
        override fun onFinish() {
            if (countdownDialog != null && countdownDialog!!.isShowing) {
                countdownDialog!!.dismiss()
                countdownDialog = null
            }
        }
    }
}
