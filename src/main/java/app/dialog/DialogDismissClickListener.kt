/*
 * Click handler that dismisses the shared Hint dialog if it is showing, then clears the reference
 * so it is not reused.
 */
package app.dialog

import android.view.View
import com.special.synthesize.custom.view.Hint

class DialogDismissClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = Hint.dialog
        if (dialog != null) {
            if (dialog.isShowing) {
                Hint.dialog!!.dismiss()
            }
            Hint.dialog = null
        }
    }
}
