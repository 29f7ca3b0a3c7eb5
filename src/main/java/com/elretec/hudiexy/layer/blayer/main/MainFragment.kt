/*
 * Hosts the bottom navigation screen, where radio buttons swap between tab fragments that are
 * created lazily, and events posted to this route can replace the content frame or select a tab.
 * initView checks the first button, and onCheckedChanged then routes that tab once and caches it.
 * Each later switch goes through switchFragment, which remembers the last fragment handed over in
 * currentFragment.
 */
package com.elretec.hudiexy.layer.blayer.main

import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elretec.hudiexy.R
import com.elretec.hudiexy.databinding.FragmentMainBinding
import com.elretec.hudiexy.databinding.IncludeNavigationbarBinding
import com.special.integration.layer.alayer.main.assist.MainContract
import com.special.integration.layer.alayer.main.assist.MainPresenter
import com.special.synthesize.common.Tool
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPFragment
import com.special.synthesize.layer.clayer.assist.MVPContract

@Route(path = "/App/Blayer/Main")
class MainFragment<M : MainContract.Model, V : MainContract.View, P : MainContract.Presenter<M, V, I>, B : FragmentMainBinding, I : BaseInfo> : MVPFragment<M, V, P, B, I>(), MainContract.View, RadioGroup.OnCheckedChangeListener {
    override fun initBindLayout(): Int {
        return R.layout.fragment_main
    }

    private lateinit var bindingNav: IncludeNavigationbarBinding

    override fun initView() {
        bindingNav = IncludeNavigationbarBinding.bind(binding.root)
        // The listener is attached before the first button is checked, so that initial check
        // reaches onCheckedChanged and the first tab gets shown.
        bindingNav.buttonGroup.setOnCheckedChangeListener(this)
        bindingNav.firstButton.isChecked = true
    }

    override fun initPresenter(): MVPContract.Presenter<M, V, I> {
        return MainPresenter<M, V, I>(requireActivity())
    }

    private var currentFragment: Fragment? = null
    /**
     * Tool.switchFragment receives the previous fragment (null on the first call), the new one and
     * its tag. Recording the new one afterwards makes the next call start from it.
     */
    private fun switchFragment(fragment: Fragment, tag: String) {
        Tool.switchFragment(this,currentFragment,fragment,tag)
        currentFragment = fragment
    }

    override fun onEvent(any: EventAny?) {
        if (any!!.path == "/App/Blayer/Main") {
            when (any.event) {
                "Content" -> {
                    val path = any.data as String
                    // The event data is a route path, and ARouter builds a fresh fragment for it
                    // on every event. The fragment is committed with commitAllowingStateLoss,
                    // which does not throw if state was already saved.
                    val fragment = ARouter.getInstance().build(path).navigation() as Fragment
                    val transaction = Tool.beginFragmentTransaction(this)
                    transaction.replace(R.id.contentFrame, fragment)
                    transaction.commitAllowingStateLoss()
                }
                "Checked" -> {
                    val mask = any.data as String
                    // Only "0" and "1" select a button. Any other value, including "2", changes
                    // nothing. Checking a button that was not already checked fires
                    // onCheckedChanged, which switches the tab.
                    when (mask) {
                        "0" -> bindingNav.firstButton
                        "1" -> bindingNav.secondButton
                        else -> null
                    }?.isChecked = true
                }
                else -> {
                }
            }
        }
    }

    /**
     * Each tab fragment is routed once and kept here, so returning to a tab reuses the same
     * instance under the same tag.
     */
    var homeFragment: Fragment? = null
    var allFragment: Fragment? = null
    var meFragment: Fragment? = null
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.firstButton) {
            if (homeFragment == null) {
                homeFragment = ARouter.getInstance().build("/App/Clayer/Home").navigation() as Fragment
            }
            switchFragment(homeFragment!!, "/App/Clayer/Home")
        } else if (checkedId == R.id.secondButton) {
            if (allFragment == null) {
                allFragment = ARouter.getInstance().build("/App/Clayer/All").navigation() as Fragment
            }
            switchFragment(allFragment!!, "/App/Clayer/All")
        } else if (checkedId == R.id.thirdButton) {
            if (meFragment == null) {
                meFragment = ARouter.getInstance().build("/App/Clayer/Me").navigation() as Fragment
            }
            switchFragment(meFragment!!, "/App/Clayer/Me")
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen always passes false to
        // Tool.setFullScreen again.
        Tool.setFullScreen(requireActivity(), false)
    }
}
