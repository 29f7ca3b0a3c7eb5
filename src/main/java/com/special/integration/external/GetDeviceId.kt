/*
 * Returns a device ID stored under "UUID", creating and saving it on the first call. A new ID is
 * ANDROID_ID, or a random UUID when that is null or a listed value. Later calls return the stored
 * string unchanged.
 */
package com.special.integration.external

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.special.synthesize.common.ReadAndWrite
import java.util.UUID

fun getDeviceId(context: Context): String{
    var uuid:String? = ReadAndWrite.getString(context,"UUID")
    if(uuid == null || uuid.isEmpty()){
        val deviceId = StringBuilder()
        try {
            var id: String? = Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID)
            // Null and this one value are both treated as no usable ID.
            if ("9774d56d682e549c" == id || null == id) {
                id = ""
            }
            id = if (id.isEmpty()) UUID.randomUUID().toString() else id
            if (!TextUtils.isEmpty(id)) {
                deviceId.append(id)
                LogUtils.a("getDeviceId : ", deviceId.toString())
            }
        } catch (e:Exception) {
            e.printStackTrace()
            // After an exception the ID is prefixed with "id", e.g. "id" followed by ANDROID_ID or
            // a random UUID.
            deviceId.append("id")
            val androidId = Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID)
            var id = if ("9774d56d682e549c" != androidId && null != androidId) androidId else ""
            id = if (id.isEmpty()) UUID.randomUUID().toString() else id
            deviceId.append(id)
        }
        uuid = deviceId.toString()
        // Saving here makes every later call skip generation.
        ReadAndWrite.putString(context, "UUID", uuid)
    }
    Log.i("_Master","UUID=$uuid")
    return uuid!!
}
