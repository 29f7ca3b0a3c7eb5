/*
 * HTTP callback for a submission made from the main screen; its only effect is to log each outcome
 * under the "_Master" tag.
 */
package com.special.integration.layer.alayer.main.assist

import android.util.Log
import com.special.integration.layer.alayer.welcome.join.ConfigInfo
import com.special.synthesize.common.http.assist.view.HttpCommonView

class MainPresenterSubmitDataClosure : HttpCommonView<ConfigInfo>() {

    /**
     * Writes a line labelled onFailure with the message and data; code and status are not logged.
     */
    override fun onProgress(code: Int, status: Int, message: String?, data: String?) {
        Log.i("_Master", "submitData=onFailure,message=" + message + ",data=" + data)
    }

    /**
     * Status and the parsed ConfigInfo are ignored; only the message and raw data reach the log.
     */
    override fun onStatus(message: String, data: String?, status: Int, info: ConfigInfo?) {
        Log.i("_Master", "submitData=onSuccess,message=" + message + ",data=" + data)
    }
}
