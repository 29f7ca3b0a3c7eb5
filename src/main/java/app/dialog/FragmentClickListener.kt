package app.dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import com.special.synthesize.custom.view.Hint

/**
 * Action 0 closes the shared hint dialog and opens the all-files access settings screen for this
 * package; any other action does nothing.
 */
class FragmentClickListener(private val fragment: Fragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val dialog = Hint.dialog
                if (dialog != null) {
                    if (dialog.isShowing) {
                        Hint.dialog!!.dismiss()
                    }
                    Hint.dialog = null
                }
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.data =
                    Uri.parse("package:" + fragment.requireActivity().packageName)
                // Request code 200 lets the fragment recognise the return from this settings
                // screen.
                fragment.startActivityForResult(intent, 200)
            }

            else -> {}
        }
    }
}
