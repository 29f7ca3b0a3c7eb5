/*
 * On dismissal of a popup, calls dismiss on the held popup window.
 */
package app.popup

import android.widget.PopupWindow

class PopupDismissListener(private val popupWindow: PopupWindow) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        popupWindow.dismiss()
    }
}
