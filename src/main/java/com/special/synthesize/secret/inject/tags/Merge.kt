/*
 * Gives every IMerge hook an empty body, so a plain Merge does nothing on bind, events, init or
 * any lifecycle step. Because the class is open, a subclass can override only the hooks it needs,
 * and the rest stay no-ops.
 */
package com.special.synthesize.secret.inject.tags

import android.view.LayoutInflater
import android.view.ViewGroup

import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.alayer.assist.IMerge
import com.special.synthesize.secret.manager.exception.ExceptionManager
import com.special.synthesize.secret.manager.lifecycle.LifecycleManager

open class Merge : IMerge {

    override fun bindTarget(obj: Any, target: Any, any: Any) {
    }

    override fun onStart(obj: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager) {
    }

    override fun onStop(obj: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager) {
    }

    override fun onEvent(obj: Any, event: EventAny?) {
    }

    /**
     * Nothing is inflated here. The inflater and container may be null and are not read.
     */
    override fun onCreateView(obj: Any, inflater: LayoutInflater?, container: ViewGroup?, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager) {
    }

    override fun onCreate(obj: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager) {
    }

    override fun onResume(obj: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager) {
    }

    override fun onPause(obj: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager) {
    }

    override fun onDestroy(obj: Any, lifecycleManager: LifecycleManager, exceptionManager: ExceptionManager) {
    }

    /**
     * The bundle and presenter may both be null. This body ignores them.
     */
    override fun onInit(obj: Any, bundle: Any?, presenter: Any?) {
    }


}
