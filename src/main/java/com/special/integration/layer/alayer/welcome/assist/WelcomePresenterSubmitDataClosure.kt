/*
 * HTTP callback for the welcome screen's data submission. It logs each outcome together with the
 * first flag. It stores a marker through the presenter's context only when a first submission
 * succeeds.
 */
package com.special.integration.layer.alayer.welcome.assist

import android.util.Log
import com.special.integration.layer.alayer.welcome.join.ConfigInfo
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.http.assist.view.HttpCommonView

class WelcomePresenterSubmitDataClosure(
        private val first: Boolean,
        private val presenter: WelcomePresenter<*, *, *>) : HttpCommonView<ConfigInfo>() {

    override fun onProgress(code: Int, status: Int, message: String?, data: String?) {
        Log.i("_Master", "submitData=onFailure,first=" + first
                + ",message=" + message + ",data=" + data)
    }

    override fun onStatus(message: String, data: String?, status: Int, info: ConfigInfo?) {
        Log.i("_Master", "submitData=onSuccess,first=" + first
                + ",message=" + message + ",data=" + data)
        // Remember that the first submission has gone through.
        if (first) {
            // Writes "1" under the key OnceSubmit. Nothing is written on failure or when first is
            // false, so only a successful first submission sets the marker.
            ReadAndWrite.putString(presenter.context, "OnceSubmit", "1")
        }
    }
}
