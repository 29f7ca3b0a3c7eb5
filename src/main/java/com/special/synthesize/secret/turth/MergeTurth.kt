/*
 * Does the work behind every lifecycle call of BaseActivity and BaseFragment. On create it
 * inflates the base layout and inflates the screen's own layout into its container. On init it
 * injects route extras, registers with EventAny and calls initView. On destroy it unregisters.
 * Each state step is set on the LifecycleManager. Only inflation, init and event delivery run
 * inside guard, which records an exception in the screen's ExceptionManager instead of letting it
 * escape.
 */
package com.special.synthesize.secret.turth

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.R
import com.special.synthesize.databinding.ActivityBaseBinding
import com.special.synthesize.databinding.FragmentBaseBinding
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.alayer.BaseActivity
import com.special.synthesize.layer.alayer.BaseFragment
import com.special.synthesize.secret.inject.tags.Merge
import com.special.synthesize.secret.manager.exception.ExceptionManager
import com.special.synthesize.secret.manager.exception.assist.ExceptionContract
import com.special.synthesize.secret.manager.lifecycle.LifecycleManager
import com.special.synthesize.secret.manager.lifecycle.assist.LifecycleState

/**
 * The real merge: builds a screen into the base layout, injects its route extras, joins it to the
 * event bus, records its lifecycle and hands every exception of a step to its ExceptionManager.
 */
class MergeTurth : Merge() {

    override fun onCreate(obj: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager) {
        // Set before the work, so the state reads CREATE even when inflation fails.
        lifecycleManager.setState(LifecycleState.CREATE.INSTANCE)
        // A fragment does nothing here; its views are built in onCreateView.
        if (obj is BaseActivity) {
            guard(obj, exceptionManager, ExceptionContract.Lifecycle.CREATE) {
                // Inflated with no parent and not attached; setContentView then makes it the
                // window's content.
                val base = DataBindingUtil.inflate<ActivityBaseBinding>(obj.layoutInflater, R.layout.activity_base, null, false)
                obj.bindingBaseView = base
                obj.setContentView(base.root)
                bindTarget(obj, base.container, obj.initBindLayout())
            }
        }
    }

    override fun onCreateView(obj: Any, inflater: LayoutInflater?, container: ViewGroup?, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager) {
        // The cast sits outside guard, so a non-fragment throws ClassCastException to the caller
        // instead of being recorded.
        val fragment = obj as BaseFragment
        guard(obj, exceptionManager, ExceptionContract.Lifecycle.CREATE) {
            // attachToRoot is false because the fragment framework adds the returned view to
            // container itself.
            val base = DataBindingUtil.inflate<FragmentBaseBinding>(inflater!!, R.layout.fragment_base, container, false)
            fragment.bindingBaseView = base
            // bindingBaseView is set first. With layout id 0, which names no resource, inflation
            // throws and guard records it, and the fragment still returns the empty base layout.
            bindTarget(fragment, base.container, fragment.initBindLayout())
        }
    }

    /**
     * Inflates the layout id any into target and hands the view to the owner's onBetween.
     */
    override fun bindTarget(obj: Any, target: Any, any: Any) {
        val container = target as ViewGroup
        // attachToRoot is true, so the screen's layout becomes a child of the container. root is
        // the screen layout's own root.
        val view = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(container.context), any as Int, container, true).root
        if (obj is BaseActivity) obj.onBetween(view) else (obj as BaseFragment).onBetween(view)
    }

    override fun onInit(obj: Any, bundle: Any?, presenter: Any?) {
        guard(obj, exceptionManagerOf(obj), ExceptionContract.Lifecycle.INIT) {
            // Runs before initView, so @Autowired fields such as CoreActivity's name and path
            // already hold their extras when initView reads them.
            ARouter.getInstance().inject(obj)
            // The map is keyed by the screen. A second onInit for the same fragment, when its view
            // is recreated, replaces its receiver rather than adding another.
            EventAny.register(obj) { onEvent(obj, it) }
            if (obj is BaseActivity) obj.initView() else (obj as BaseFragment).initView()
        }
    }

    override fun onEvent(obj: Any, event: EventAny?) {
        guard(obj, exceptionManagerOf(obj), ExceptionContract.Lifecycle.EVENT) {
            // Every posted event reaches every registered screen; filtering by path or event is
            // left to the screen's onEvent.
            if (obj is BaseActivity) obj.onEvent(event) else (obj as BaseFragment).onEvent(event)
        }
    }

    /**
     * Start, resume, pause and stop only record the new state. No screen callback runs and nothing
     * is guarded.
     */
    override fun onStart(obj: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager) {
        lifecycleManager.setState(LifecycleState.START.INSTANCE)
    }

    override fun onResume(obj: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager) {
        lifecycleManager.setState(LifecycleState.RESUME.INSTANCE)
    }

    override fun onPause(obj: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager) {
        lifecycleManager.setState(LifecycleState.PAUSE.INSTANCE)
    }

    override fun onStop(obj: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager) {
        lifecycleManager.setState(LifecycleState.STOP.INSTANCE)
    }

    override fun onDestroy(obj: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager) {
        lifecycleManager.setState(LifecycleState.DESTROY.INSTANCE)
        // After this the screen receives no more events and the static map no longer references
        // it.
        EventAny.unregister(obj)
    }

    /**
     * onInit and onEvent receive no ExceptionManager, so it is taken from the screen itself.
     */
    private fun exceptionManagerOf(obj: Any): ExceptionManager =
        if (obj is BaseActivity) obj.exceptionManager else (obj as BaseFragment).exceptionManager

    /**
     * Catches Exception only, so an Error such as OutOfMemoryError still propagates. Inline lets
     * step's body run in the caller.
     */
    private inline fun guard(obj: Any, exceptionManager: ExceptionManager, lifecycle: ExceptionContract.Lifecycle, step: () -> Unit) {
        try {
            step()
        } catch (e: Exception) {
            // The path recorded is the screen's class name.
            val layer = if (obj is BaseActivity) ExceptionContract.Layer.ALAYER_ACTIVITY else ExceptionContract.Layer.ALAYER_FRAGMENT
            exceptionManager.recordException(obj.javaClass.name, layer, lifecycle, e)
        }
    }
}
