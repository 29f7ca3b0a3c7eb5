/*
 * Hosts the main screen, showing one routed fragment at a time and dispatching events posted to
 * its route. onEvent swaps the visible fragment, sends ecpm data through WelcomeApi, opens the
 * splash-ad screen or shows banner and reward ads, with the ad branches gated on the stored TTAd
 * string. initView shows an optional mark text and posts the first Content event, so the starting
 * fragment loads through the same branch. Back must be pressed twice within two seconds to exit.
 */
package com.special.integration.layer.alayer.main

import android.util.Log
import android.view.KeyEvent
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.special.integration.R
import com.special.integration.databinding.InteActivityMainBinding
import com.special.integration.essential.Constants
import com.special.integration.essential.InteRouterPath
import com.special.integration.external.ad.ADInfo
import com.special.integration.external.ad.ADUtils
import com.special.integration.external.ad.SubmitInfo
import com.special.integration.layer.alayer.main.assist.MainContract
import com.special.integration.layer.alayer.main.assist.MainPresenter
import com.special.integration.layer.alayer.main.assist.MainPresenterSubmitDataClosure
import com.special.integration.layer.alayer.welcome.join.ConfigInfo
import com.special.integration.layer.alayer.welcome.join.WelcomeApi
import com.special.synthesize.common.Permission
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.Tool
import com.special.synthesize.custom.view.Hint
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.umeng.analytics.MobclickAgent

@Route(path = "/Irp/Alayer/Main")
class MainActivity<M : MainContract.Model, V : MainContract.View, P : MainContract.Presenter<M, V, I>, B : InteActivityMainBinding, I : BaseInfo> :
    MVPActivity<M, V, P, B, I>(), MainContract.View {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /**
     * 上次按下返回键的时间
     */
    private var lastBackPressTime: Long = 0

    /**
     * The fragment last shown by a Content event, handed to Tool.switchFragment as the one to
     * replace; null before the first switch.
     */
    private var currentFragment: Fragment? = null

    override fun initPresenter(): MVPContract.Presenter<M, V, I> {
        return MainPresenter(context)
    }

    override fun onEvent(any: EventAny?) {
        if (any!!.path == "/Irp/Alayer/Main") {
            when (any.event) {
                "Content" -> {
                    val path = any.data as String
                    // data must be a route path to a Fragment; the navigation result is cast
                    // directly, so any other result throws ClassCastException.
                    val showFragment = ARouter.getInstance().build(path).navigation() as Fragment
                    Tool.switchFragment(this, currentFragment, showFragment, path)
                    currentFragment = showFragment
                }
                "SubmitData" -> {
                    Log.i("_Master", "MainFragment_SubmitData")
                    val info = any.data as SubmitInfo
                    // Unlike ExcessiveActivity, this route submits directly, with
                    // MainPresenterSubmitDataClosure as the callback instead of a presenter
                    // method.
                    WelcomeApi.submitData(
                        this,
                        info.ecpm,
                        info.ecpmType,
                        info.message,
                        ConfigInfo::class.java,
                        MainPresenterSubmitDataClosure()
                    )
                }
                "EXCESSIVE" -> {
                    // Opens the splash-ad screen only when the stored TTAd string is "1"; any
                    // other value ignores the event.
                    if ("1" == ReadAndWrite.getString(this, "TTAd")) {
                        jump("/Irp/Alayer/Excessive", 0)
                    }
                }
                "AD" -> {
                    Log.i("_Master", "MainFragment_AD")
                    val type = ReadAndWrite.getString(this, "TTAd")
                    if ("1" == type) {
                        val info = any.data as ADInfo
                        ADUtils.showAD(info.activity, info.view, info.pageName)
                    } else if ("3" == type) {
                    }
                }
                "AD_REWARD" -> {
                    Log.i("_Master", "MainFragment_AD_REWARD")
                    val type = ReadAndWrite.getString(this, "TTAd")
                    // Reward ads run for TTAd "1" or "3", a wider set than the AD branch, which
                    // shows an ad only for "1".
                    if ("1" == type || "3" == type) {
                        val info = any.data as ADInfo
                        ADUtils.showADReward(info.activity, info.pageName)
                    }
                }
                else -> {}
            }
        }
    }

    override fun initBindLayout(): Int {
        return R.layout.inte_activity_main
    }

    override fun initView() {
        val mark = Constants.mark
        if (!mark.isNullOrEmpty()) {
            // The lookup goes through the base layout root, and tvTest may be null, hence the ?.
            // on the assignment.
            val tvTest = bindingBaseView.root.findViewById<TextView>(R.id.inte_tvTest)
            tvTest?.text = Constants.mark
        }
        EventAny.post("/Irp/Alayer/Main", "Content", InteRouterPath.FRAGMENT_MAIN)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                //重写双击退出程序
                if (event!!.action == KeyEvent.ACTION_DOWN) {
                    // Example: a press at 10000 ms shows the toast and stores 10000; a press at
                    // 11500 (gap 1500) exits, while one at 12500 (gap 2500) toasts again and
                    // resets. Since lastBackPressTime starts at 0, the first press always toasts.
                    if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                        Hint.showToast(this, "再按一次退出程序")
                        lastBackPressTime = System.currentTimeMillis()
                    } else {
                        // Lets the Umeng analytics agent record the exit before the activity
                        // finishes.
                        MobclickAgent.onKillProcess(this)
                        finishMVPActivity()
                    }
                    return true
                }
            }
        }
        // Keys other than Back, and Back events not in ACTION_DOWN, fall through to default
        // handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after super so the shared Permission helper receives every result.
        Permission.handlePermissionResult(
            this,
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onResume() {
        super.onResume()
        Tool.setFullScreen(this, false)
    }

}
