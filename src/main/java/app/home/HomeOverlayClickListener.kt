/*
 * Handles the two buttons of the home screen's overlay permission dialog. One syncs the floating
 * switch to the current overlay grant, and the other opens the system overlay permission screen.
 */
package app.home

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.elretec.hudiexy.layer.clayer.home.HomeFragment

class HomeOverlayClickListener(private val fragment: HomeFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.binding.floating.isChecked =
                    Settings.canDrawOverlays(fragment.requireActivity())
                fragment.permissionDialog?.dismiss()
            }

            else -> {
                fragment.permissionDialog?.dismiss()
                // Request code 100 lets the fragment's result handler recognise the return from
                // this settings screen.
                fragment.startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + fragment.requireActivity().packageName)
                    ), 100
                )
            }
        }
    }
}
