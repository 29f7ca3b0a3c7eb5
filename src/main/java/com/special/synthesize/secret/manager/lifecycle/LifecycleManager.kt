/*
 * Wraps a MutableStateFlow so the lifecycle state starts at CREATE, and collectors see a new value
 * only when setState is given a different state.
 */
package com.special.synthesize.secret.manager.lifecycle

import com.special.synthesize.secret.manager.lifecycle.assist.LifecycleState

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Lifecycle layer : holds the current lifecycle state.
 */
class LifecycleManager {

    val state = MutableStateFlow<LifecycleState>(LifecycleState.CREATE.INSTANCE)

    fun setState(lifecycleState: LifecycleState) {
        if (state.value != lifecycleState) {
            state.value = lifecycleState
        }
    }
}
