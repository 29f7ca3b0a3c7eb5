/*
 * Dismisses the fragment's popup on click, or does nothing when no popup is set.
 */
package com.elretec.hudiexy.layer.clayer.all

import android.view.View

class AllFragmentDeleteCancelListener(private val allFragment: AllFragment<*, *, *, *, *>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        allFragment.popupWindow?.dismiss()
    }
}
