/*
 * Hosts one routed fragment. After its view is set up, the activity posts a "Content" event under
 * its own name. When that event arrives, it builds the fragment at the carried route through
 * ARouter and swaps it in. The presenter is a CorePresenter, and permission results go to
 * Permission.
 */
package com.special.synthesize.layer.dlayer

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.R
import com.special.synthesize.common.Permission
import com.special.synthesize.common.Tool
import com.special.synthesize.databinding.ActivityCoreBinding
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.dlayer.assist.CorePresenter

@Route(path = "/Syn/Dlayer/Core")
class CoreActivity<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>, B : ActivityCoreBinding, I : BaseInfo> : MVPActivity<M, V, P, B, I>(), MVPContract.View {

    /**
     * ARouter injects this from the "name" extra. initView posts under this value, and onEvent
     * acts only on events whose path equals it.
     */
    @JvmField
    @Autowired(name = "name")
    var name: String? = null

    /**
     * ARouter injects this from the "path" extra. It is sent as the event data and later read back
     * as the fragment route.
     */
    @JvmField
    @Autowired(name = "path")
    var path: String? = null

    /**
     * Holds the fragment currently shown and is null until the first "Content" event. It is handed
     * to switchFragment as the fragment to replace.
     */
    private var fragment: Fragment? = null


    override fun initPresenter(): MVPContract.Presenter<M, V, I> = CorePresenter(getContext()!!)


    override fun initBindLayout(): Int = R.layout.activity_core


    override fun initView() {
        EventAny.post(name!!, "Content", path)
    }

    override fun onEvent(any: EventAny?) {
        if (any!!.path == name && any.event == "Content") {
            val data = any.data as String
            val current = fragment
            // The route string from the event data is navigated to, and the result is cast to
            // Fragment, so the route must resolve to a Fragment.
            val next = ARouter.getInstance().build(data).navigation() as Fragment
            Tool.switchFragment(this, current, next, data)
            fragment = next
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The superclass sees the result first. Permission state is then reset before Permission
        // handles the result.
        Permission.reset()
        Permission.handlePermissionResult(this, requestCode, permissions, grantResults)
    }
}
