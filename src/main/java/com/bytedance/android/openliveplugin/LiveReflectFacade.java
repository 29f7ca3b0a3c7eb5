/*
 * Calls static methods of the live plugin's entry class by reflection, resolving the class by name
 * on every call so the host runs without a compile-time link to it. Init turns any reflective
 * failure into an init failure on its callback, while the other two calls drop failures silently.
 */
package com.bytedance.android.openliveplugin;

import android.app.Activity;
import android.app.Application;

import com.bytedance.android.dy.sdk.pangle.PluginStateListener;
import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.lang.reflect.Method;

/**
 * Reaches the live plugin, which is loaded at run time, by reflection on its entry class; a host
 * without the plugin gets the init failure.
 */
class LiveReflectFacade {

    static final String PLUGIN_ENTRY = "com.bytedance.android.openliveplugin.plugin.LivePluginEntry";

    static void initLiveInPlugin(Application application, String appId, ILiveHostContextParam.Builder builder,
                                 boolean runInLiveProcess, ILiveInitCallback callback) {
        try {
            // The parameter types must match the entry's init signature exactly, or getMethod
            // throws NoSuchMethodException and init fails.
            Method init = Class.forName(PLUGIN_ENTRY).getMethod("init", Application.class, String.class,
                    ILiveHostContextParam.class, boolean.class, ILiveInitCallback.class);
            // The null receiver requires init to be static. An exception thrown inside init
            // arrives wrapped in InvocationTargetException, a ReflectiveOperationException, so it
            // also becomes a failure callback.
            init.invoke(null, application, appId, builder.build(), runInLiveProcess, callback);
        } catch (ReflectiveOperationException e) {
            callback.onLiveInitFailed("live plugin unavailable: " + e);
        }
    }

    static void addPluginStateListener(PluginStateListener listener) {
        try {
            Class.forName(PLUGIN_ENTRY).getMethod("addPluginStateListener", PluginStateListener.class).invoke(null, listener);
        } catch (ReflectiveOperationException ignored) {
        }
    }

    static void enterCommerceOrderList(Activity activity) {
        try {
            Class.forName(PLUGIN_ENTRY).getMethod("enterCommerceOrderList", Activity.class).invoke(null, activity);
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
