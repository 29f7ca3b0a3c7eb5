/*
 * Presenter for the splash-ad screen, creating its ExcessiveModel and sending ecpm data out.
 * submitData passes the ecpm value, its type and an optional description to WelcomeApi.submitData,
 * asks for a ConfigInfo reply and logs both callbacks.
 */
package com.special.integration.layer.alayer.excessive.assist

import android.content.Context
import android.util.Log
import com.special.integration.layer.alayer.welcome.join.ConfigInfo
import com.special.integration.layer.alayer.welcome.join.WelcomeApi
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.assist.MVPPresenter

class ExcessivePresenter<M : ExcessiveContract.Model, V : MVPContract.View, I : BaseInfo>(context: Context) :
    MVPPresenter<M, V, I>(context), ExcessiveContract.Presenter<M, V, I> {

    override fun initModel(): MVPContract.Model {
        return ExcessiveModel()
    }

    /**
     * The given context goes to WelcomeApi, while the presenter's own context is used for storage
     * in the callback.
     */
    fun submitData(
        context: Context,
        ecpm: String,
        ecpmType: WelcomeApi.Companion.EcpmType,
        description: String?
    ) {
        val first = false
        WelcomeApi.submitData(
            context,
            ecpm,
            ecpmType,
            description,
            ConfigInfo::class.java,
            object : HttpCommonView<ConfigInfo>() {
                // Receives the code, status and raw data of the call; here they are only logged.
                override fun onProgress(code: Int, status: Int, message: String?, data: String?) {
                    Log.i("_Master", "submitData=onFailure,first=$first,message=$message,data=$data")
                }

                override fun onStatus(message: String, data: String?, code: Int, info: ConfigInfo?) {
                    Log.i("_Master", "submitData=onSuccess,first=$first,message=$message,data=$data")
                    if (first) {
                        // Uses the presenter's context, since the anonymous callback is its own
                        // object.
                        ReadAndWrite.putString(this@ExcessivePresenter.context, "OnceSubmit", "1")
                    }
                }
            })
    }

}
