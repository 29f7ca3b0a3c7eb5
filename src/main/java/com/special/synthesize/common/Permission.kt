/*
 * Keeps one shared Permission object, created on the first getInstance call and dropped by reset,
 * and a static handler for permission results that matches on the request code.
 */
package com.special.synthesize.common

import android.app.Activity

class Permission {
    companion object {

        @JvmStatic
        private var instance: Permission? = null

        /**
         * The method lock and the inner block both guard the null check, so concurrent first calls
         * create only one instance.
         */
        @Synchronized
        fun getInstance(): Permission {
            if (instance == null) {
                synchronized(Permission::class.java) {
                    if (instance == null) {
                        instance = Permission()
                    }
                }
            }
            return instance!!
        }

        fun reset() {
            instance = null
        }

        fun handlePermissionResult(
            context: Activity,
            requestCode: Int,
            permissions: Array<out String>, grantResults: IntArray
        ) {
            // Only request code 100 is matched; results for any other code are ignored.
            when (requestCode) {
                100 -> {
                    grantResults.forEach { }
                }
            }
        }
    }
}
