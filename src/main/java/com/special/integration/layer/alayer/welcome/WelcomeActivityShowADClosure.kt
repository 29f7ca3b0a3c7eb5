/*
 * Splash-ad callback bound to a WelcomeActivity. Showing the ad is only logged, while invoke calls
 * the presenter's getDataTwo on a new thread with the first flag given at construction.
 */
package com.special.integration.layer.alayer.welcome

import android.util.Log
import com.special.integration.layer.alayer.welcome.assist.WelcomeContract
import com.special.integration.external.ad.Community

class WelcomeActivityShowADClosure(@JvmField val activity: WelcomeActivity<*, *, *, *, *>, @JvmField val first: Boolean) : Community.CallBack {
    override fun onShow() {
        Log.i("_Master", "WelcomeActivity_MediationSplash=show")
    }

    override fun invoke() {
        Thread { (activity.presenter as WelcomeContract.Presenter<*, *, *>).getDataTwo(activity, first) }.start()
    }
}
