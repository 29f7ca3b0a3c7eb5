/*
 * Declares the callbacks a screen helper receives: lifecycle steps paired with the lifecycle and
 * exception managers, plus initialization, event delivery, view creation and binding of the screen
 * layout into a target container. Binding, bundle, presenter and target are all typed Object, so
 * an implementation casts them to the concrete types it expects. Instances are assigned to the
 * merge field of activities and fragments by AppComponent's injection methods.
 */
package com.special.synthesize.layer.alayer.assist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.special.synthesize.essential.EventAny;
import com.special.synthesize.secret.manager.exception.ExceptionManager;
import com.special.synthesize.secret.manager.lifecycle.LifecycleManager;

// IMerge 融合统一接口
public interface IMerge {
    void onCreate(
            Object binding,
            LifecycleManager mLifecycleManager,
            ExceptionManager mExceptionManager
    );

    void onStart(
            Object binding,
            LifecycleManager mLifecycleManager,
            ExceptionManager mExceptionManager
    );

    void onResume(
            Object binding,
            LifecycleManager mLifecycleManager,
            ExceptionManager mExceptionManager
    );

    /**
     * Unlike the lifecycle callbacks, this takes no managers; binding, bundle and presenter arrive
     * untyped, and an implementation that casts them gets ClassCastException on a mismatched type.
     */
    void onInit(
            Object binding,
            Object bundle,
            Object presenter
    );

    void onPause(
            Object binding,
            LifecycleManager mLifecycleManager,
            ExceptionManager mExceptionManager
    );

    void onStop(
            Object binding,
            LifecycleManager mLifecycleManager,
            ExceptionManager mExceptionManager
    );

    void onDestroy(
            Object binding,
            LifecycleManager mLifecycleManager,
            ExceptionManager mExceptionManager
    );

    void onEvent(
            Object binding,
            EventAny event
    );

    /**
     * Carries the inflater and parent container needed to inflate a layout, in addition to the two
     * managers passed to each lifecycle callback.
     */
    void onCreateView(
            Object binding,
            LayoutInflater inflater,
            ViewGroup container,
            LifecycleManager mLifecycleManager,
            ExceptionManager mExceptionManager
    );

    /**
     * Puts the screen's own layout (any: its layout id) into target, the base layout's container.
     */
    void bindTarget(
            Object binding,
            Object target,
            Object any
    );
}
