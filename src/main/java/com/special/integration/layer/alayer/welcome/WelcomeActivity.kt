/*
 * Launch screen that shows a bundled progress page and hands the agreement step to the presenter.
 * It then either opens the main route or asks the presenter for a URL. Control comes back through
 * onActivityResult for request 20, and through SubmitData events, which are forwarded to
 * presenter.submitData. The splash field holds a MediationSplash that is released when the
 * activity is destroyed.
 */
package com.special.integration.layer.alayer.welcome

import android.content.Intent
import android.graphics.Color
import android.util.Log
import com.special.integration.R
import com.special.integration.databinding.InteActivityWelcomeBinding
import com.special.integration.essential.Constants
import com.special.integration.external.ad.MediationSplash
import com.special.integration.external.ad.SubmitInfo
import com.special.integration.layer.alayer.welcome.assist.WelcomeContract
import com.special.integration.layer.alayer.welcome.assist.WelcomePresenter
import com.special.synthesize.common.Tool
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract

class WelcomeActivity<M : WelcomeContract.Model, V : WelcomeContract.View, P : WelcomeContract.Presenter<M, V, I>, B : InteActivityWelcomeBinding, I : BaseInfo> : MVPActivity<M, V, P, B, I>(), WelcomeContract.View {
    /**
     * Public so other code can assign it; this class only reads it in onDestroy to release it.
     */
    @JvmField
    var splash: MediationSplash? = null
    override fun initPresenter(): MVPContract.Presenter<M, V, I> {
        return WelcomePresenter<M, V, I>(getContext())
    }

    override fun initBindLayout(): Int {
        return R.layout.inte_activity_welcome
    }

    override fun initView() {
        // When the activity is not the root of its task, the welcome flow is skipped and the
        // activity closes at once.
        if (!isTaskRoot()) {
            finishMVPActivity()
            return
        }
        // Loads a page from the app's assets; the transparent background lets the layout behind
        // the WebView show through.
        binding.webView.loadUrl("file:///android_asset/inte_progress.html")
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        presenter.onAgreement(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 20 is handled: result code 20 continues to navigateNext, and any other
        // result closes the activity.
        if (requestCode == 20) {
            if (resultCode == 20) {
                navigateNext()
            } else {
                finishMVPActivity()
            }
        }
    }

    // Without a category id there is nothing to fetch, so go straight to the main screen.
    fun navigateNext() {
        if (Constants.CATEGORY_ID.isNullOrEmpty()) {
            jump("/Irp/Alayer/Main", 0)
            finishMVPActivity()
        } else {
            presenter.getURL(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (splash != null) {
            splash!!.release()
        }
    }

    override fun onEvent(any: EventAny?) {
        // Acts only when the path is the welcome route and the event name is SubmitData; the event
        // data is cast to SubmitInfo.
        if ("/Irp/Alayer/Welcome".equals(any!!.path) && "SubmitData".equals(any.event)) {
            Log.i("_Master", "WelcomeActivity_SubmitData")
            val info: SubmitInfo = any.data as SubmitInfo
            presenter.submitData(this, info.ecpm, info.ecpmType, info.message, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so full-screen mode is set again whenever the screen comes back
        // to the foreground.
        Tool.setFullScreen(this, false)
    }
}
