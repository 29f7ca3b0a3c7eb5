/*
 * On click, deletes the record by id, reloads the list and its empty state, then dismisses the
 * fragment's popup.
 */
package com.elretec.hudiexy.layer.clayer.all

import android.view.View
import com.elretec.hudiexy.external.sql.Luping
import com.elretec.hudiexy.external.sql.LupingService

class AllFragmentDeleteConfirmListener(private val allFragment: AllFragment<*, *, *, *, *>, private val info: Luping) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        LupingService(allFragment.requireContext()).delete(info.id)
        allFragment.refreshEmptyState()
        allFragment.popupWindow?.dismiss()
    }
}
