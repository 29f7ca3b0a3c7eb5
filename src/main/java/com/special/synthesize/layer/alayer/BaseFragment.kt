/*
 * Hands each fragment lifecycle call to its injected merge, passing its own LifecycleManager and
 * ExceptionManager. Its view comes from merge.onCreateView, which sets bindingBaseView. Init runs
 * in onViewCreated, so it happens once the view exists rather than in onCreate. The layout id
 * comes from layoutId or an override of initBindLayout.
 */
package com.special.synthesize.layer.alayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.databinding.FragmentBaseBinding
import com.special.synthesize.essential.BaseApplication
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.alayer.assist.IMerge
import com.special.synthesize.secret.manager.exception.ExceptionManager
import com.special.synthesize.secret.manager.lifecycle.LifecycleManager

/**
 * Every page's base: the app's component sets merge, and each lifecycle step is handed to it.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Set by injectFragment in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var merge: IMerge

    @JvmField
    val lifecycleManager = LifecycleManager()

    @JvmField
    val exceptionManager = ExceptionManager()

    /**
     * fragment_base, whose container holds the page's own layout.
     */
    lateinit var bindingBaseView: FragmentBaseBinding

    /**
     * The page's layout, given here or through initBindLayout.
     */
    open val layoutId: Int = 0

    /**
     * Returns layoutId unless overridden. A page that overrides neither passes 0 to merge.
     */
    open fun initBindLayout(): Int = layoutId

    /**
     * A page fills itself here or in initList.
     */
    open fun initView() {
        // An override of initView that doesn't call super skips initList.
        initList()
    }

    open fun initList() {}

    open fun onEvent(event: EventAny?) {}

    open fun onBetween(view: View?) {}

    /**
     * Uses the hosting activity as the navigation context. requireActivity throws
     * IllegalStateException while the fragment is detached.
     */
    fun navigate(path: String, requestCode: Int) {
        navigate(ARouter.getInstance().build(path), requestCode)
    }

    fun navigate(postcard: Postcard, requestCode: Int) {
        postcard.navigation(requireActivity(), requestCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before merge is used below.
        BaseApplication.appComponent.injectFragment(this)
        merge.onCreate(this, lifecycleManager, exceptionManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        merge.onCreateView(this, inflater, container, lifecycleManager, exceptionManager)
        // If inflation failed before bindingBaseView was set, the error was recorded and the
        // fragment returns no view instead of throwing.
        return if (::bindingBaseView.isInitialized) bindingBaseView.root else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike BaseActivity, no savedInstanceState reaches onInit here beyond this bundle.
        // initView therefore runs after the view tree exists.
        merge.onInit(this, savedInstanceState, null)
    }

    override fun onStart() {
        super.onStart()
        merge.onStart(this, lifecycleManager, exceptionManager)
    }

    override fun onResume() {
        super.onResume()
        merge.onResume(this, lifecycleManager, exceptionManager)
    }

    override fun onPause() {
        super.onPause()
        merge.onPause(this, lifecycleManager, exceptionManager)
    }

    override fun onStop() {
        super.onStop()
        merge.onStop(this, lifecycleManager, exceptionManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        // With MergeTurth this removes the fragment from EventAny's static owner map.
        merge.onDestroy(this, lifecycleManager, exceptionManager)
    }
}
