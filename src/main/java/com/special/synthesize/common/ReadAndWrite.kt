/*
 * Reads and writes strings in the private SharedPreferences file "Data"; both methods open that
 * same file, so a value stored by putString is read back by getString under the same key.
 */
package com.special.synthesize.common

import android.content.Context

class ReadAndWrite {
    companion object {

        //读取
        fun getString(context: Context, key: String?): String? {
            val pref = context.getSharedPreferences("Data", Context.MODE_PRIVATE)
            // A missing key returns an empty string, not null.
            return pref.getString(key, "")
        }

        //写入
        fun putString(context: Context, key: String?, value: String?) {
            val editor = context.getSharedPreferences("Data", Context.MODE_PRIVATE).edit()
            editor.putString(key, value)
            // commit writes synchronously, so the value is saved before putString returns.
            editor.commit()
        }
    }
}
