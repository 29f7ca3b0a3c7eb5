/*
 * Keeps shared AlertDialog references in a companion object; dismiss() closes the current dialog
 * if showing, then clears it, leaving pendingDialog untouched.
 */
package com.special.integration.external.view

import android.annotation.SuppressLint
import androidx.appcompat.app.AlertDialog

@SuppressLint("StaticFieldLeak")
abstract class Popup {

    companion object {

        @JvmField
        var dialog: AlertDialog? = null

        @JvmField
        var pendingDialog: AlertDialog? = null

        fun dismiss() {
            if (null != dialog && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
            dialog = null
        }
    }
}
