/*
 * Shows a full-screen splash ad over a local progress page, then closes itself once the ad's
 * callback fires. initView picks the ad type from the routed isWelcome argument and hands the
 * layout's content frame to MediationSplash. The callback sets result code 20 and finishes the
 * screen once, guarded by the finished flag. SubmitData events posted to this route are forwarded
 * to the presenter for upload, and onDestroy releases the splash.
 */
package com.special.integration.layer.alayer.excessive

import android.util.Log
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.special.integration.R
import com.special.integration.databinding.InteActivityWelcomeBinding
import com.special.integration.external.ad.Community
import com.special.integration.external.ad.MediationSplash
import com.special.integration.external.ad.SubmitInfo
import com.special.integration.layer.alayer.excessive.assist.ExcessiveContract
import com.special.integration.layer.alayer.excessive.assist.ExcessivePresenter
import com.special.integration.layer.alayer.welcome.join.WelcomeApi
import com.special.synthesize.common.Tool
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract

@Route(path = "/Irp/Alayer/Excessive")
class ExcessiveActivity<M : ExcessiveContract.Model, V : MVPContract.View, P : ExcessiveContract.Presenter<M, V, I>, B : InteActivityWelcomeBinding, I : BaseInfo> :
    MVPActivity<M, V, P, B, I>(), MVPContract.View {

    @Autowired(name = "isWelcome")
    @JvmField
    var isWelcome: String = ""

    private var splash: MediationSplash? = null

    /**
     * Set after the first invoke() so the result and finish run only once, even if the ad callback
     * fires again.
     */
    private var finished: Boolean = false

    override fun initPresenter(): MVPContract.Presenter<M, V, I> {
        return ExcessivePresenter<M, V, I>(context)
    }

    override fun initBindLayout(): Int {
        return R.layout.inte_activity_welcome
    }

    override fun initView() {
        binding.webView.loadUrl("file:///android_asset/inte_progress.html")
        // 0 is a fully transparent color, so whatever sits behind the WebView shows through the
        // page.
        binding.webView.setBackgroundColor(0)

        splash = MediationSplash()
        // Only the exact value "isWelcome" selects SecoendSplash; the default empty string or any
        // other value gives Splash.
        val type: WelcomeApi.Companion.EcpmType = if (isWelcome.isNotEmpty() && isWelcome == "isWelcome") {
            WelcomeApi.Companion.EcpmType.SecoendSplash
        } else {
            WelcomeApi.Companion.EcpmType.Splash
        }
        splash?.loadSplash(type, "/Irp/Alayer/Excessive", this, binding.flContent, object : Community.CallBack {
            override fun onShow() {
                Log.i("_Master", "ExcessiveActivity_MediationSplash=show")
            }

            override fun invoke() {
                if (!finished) {
                    Log.i("_Master", "ExcessiveActivity_MediationSplash=invoke")
                    setResult(20)
                    finishMVPActivity()
                    finished = true
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // splash is nullable, so release runs only if initView created it.
        splash?.release()
    }

    override fun onEvent(any: EventAny?) {
        // Expects a non-null event; a null one throws here, and events for other paths are
        // ignored.
        if (any!!.path == "/Irp/Alayer/Excessive") {
            when (any.event) {
                "SubmitData" -> {
                    Log.i("_Master", "ExcessiveActivity_SubmitData")
                    // data must be a SubmitInfo or this cast throws; the presenter cast holds
                    // because initPresenter creates an ExcessivePresenter.
                    val info = any.data as SubmitInfo
                    (presenter as ExcessivePresenter<*, *, *>).submitData(
                        this,
                        info.ecpm,
                        info.ecpmType,
                        info.message
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Consumes every key, Back included, so the user cannot leave before the ad callback finishes
     * the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        Tool.setFullScreen(this, false)
    }
}
