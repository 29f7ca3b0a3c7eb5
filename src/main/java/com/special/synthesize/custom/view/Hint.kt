/*
 * Toast and dialog helpers kept in a companion object, which holds the last toast and the last
 * confirm dialog in shared fields. showConfirmDialog fills an inflated layout and hands its root
 * to showCenteredDialog, which builds, shows and widens the dialog.
 */
package com.special.synthesize.custom.view

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.special.synthesize.databinding.HintGeneralBinding

abstract class Hint {

	companion object {

		/**
		 * One shared Toast, so rapid calls replace the text instead of stacking toasts. It is made
		 * on the application context, so it keeps no activity alive.
		 */
		@JvmField
		var toast: Toast? = null
		/**
		 * Last dialog returned by showConfirmDialog; calling showCenteredDialog directly does not
		 * set it.
		 */
		@JvmField
		var dialog: AlertDialog? = null

		fun showToast(context: Context?, content: String) {
			// Empty text and the literal "null" are dropped without showing anything.
			if (!TextUtils.isEmpty(content) && !content.equals("null")) {
				if (toast == null) {
					toast = Toast.makeText(context?.applicationContext, content, Toast.LENGTH_SHORT)
				} else {
					toast!!.setText(content)
					toast!!.duration = Toast.LENGTH_SHORT
				}
				toast!!.show()
			}
		}

		/**
		 * textThird must not be null; an empty string hides the left button and its divider,
		 * leaving only the right button. The dialog ignores back presses and outside taps, so the
		 * button listeners or the caller holding the result must dismiss it.
		 */
		fun showConfirmDialog(
			activity: Activity,
			textFirst: String?,
			textSecond: String?,
			textThird: String?,
			textFourth: String?,
			listenerFirst: View.OnClickListener?,
			listenerSecond: View.OnClickListener?
		): AlertDialog {
			val binding = HintGeneralBinding.inflate(activity.layoutInflater)

			binding.title.apply {
				text = textFirst
				typeface = Typeface.defaultFromStyle(Typeface.BOLD)
			}
			binding.content.text = textSecond
			if (textThird!!.isNotEmpty()) {
				binding.leftButton.apply {
					text = textThird
					typeface = Typeface.defaultFromStyle(Typeface.BOLD)
					setOnClickListener(listenerFirst)
				}
			} else {
				binding.leftButton.visibility = View.GONE
				binding.divider.visibility = View.GONE
			}

			binding.actionContainer.visibility = View.GONE
			binding.rightButton.apply {
				text = textFourth
				typeface = Typeface.defaultFromStyle(Typeface.BOLD)
				setOnClickListener(listenerSecond)
			}

			return showCenteredDialog(activity, binding.root).apply { dialog = this }
		}


		/**
		 * Shows a non-cancelable dialog with the given view, then centers it, clears the window
		 * background and sets the window width to the full display width.
		 */
		fun showCenteredDialog(activity: Activity, convertView: View): AlertDialog {
			val builder = AlertDialog.Builder(activity)
			builder.setCancelable(false)
			builder.setView(convertView)

			val alertDialog = builder.create()
			alertDialog.show()

			// The window is read after show(), and the !! below assumes it is non-null at that
			// point.
			val window = alertDialog.window
			window?.setGravity(Gravity.CENTER)
			window?.setBackgroundDrawable(null)

			val windowManager = activity.windowManager
			val display = windowManager.defaultDisplay
			val lp = window!!.attributes
			lp.width = display.width
			window.attributes = lp

			return alertDialog
		}
	}
}
