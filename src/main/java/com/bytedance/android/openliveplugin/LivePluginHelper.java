package com.bytedance.android.openliveplugin;

import android.app.Activity;
import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shared state of the live plugin's host side: the activity that asked for the plugin, the init
 * listeners, and the init result fanned out to them.
 */
public class LivePluginHelper {

    /**
     * Weak so a pending request does not keep a finished activity alive; readers get null once it
     * is collected.
     */
    public static WeakReference<Activity> hostActivity = new WeakReference<>(null);

    /**
     * Copy-on-write lets the fan-out loops run while callbacks are added. Null and equal callbacks
     * are skipped, and entries stay for the helper's lifetime.
     */
    private static final List<ILiveInitCallback> initListeners = new CopyOnWriteArrayList<>();

    private static boolean stopAppLogOnEnterBackground = false;

    public static void addInitListener(ILiveInitCallback callback) {
        if (callback != null && !initListeners.contains(callback)) {
            initListeners.add(callback);
        }
    }

    public static boolean getStopAppLogOnEnterBackground() {
        return stopAppLogOnEnterBackground;
    }

    public static void setStopAppLogOnEnterBackground(boolean stop) {
        stopAppLogOnEnterBackground = stop;
    }

    /**
     * Starts the live plugin's init; the callback hears its result.
     */
    public static void initLive(Application application, String appId, ILiveHostContextParam.Builder builder,
                                boolean runInLiveProcess, ILiveInitCallback callback) {
        // Runs at once on the caller's thread; no thread or handler is involved.
        new LiveInitRunnable(callback, builder, application, appId, runInLiveProcess).run();
    }

    /**
     * Opens the commerce order list for the activity: loading shows until the plugin is ready, and
     * a failure of the plugin or its init is told in a toast.
     */
    public static void enterCommerceOrderList(Activity activity, String appId, ILiveHostContextParam.Builder builder,
                                              boolean runInLiveProcess) {
        // Set before init starts, since a missing plugin fails synchronously and the failure
        // callback reads it.
        hostActivity = new WeakReference<>(activity);
        // Shown before anything can report, so the callbacks' dismiss() sees an open dialog.
        LiveLoadingDialog.show(activity);
        // Registered before init so states reported during it are heard; each call adds another
        // listener.
        LiveReflectFacade.addPluginStateListener(new OrderListPluginStateListener());
        initLive(activity.getApplication(), appId, builder, runInLiveProcess, new OrderListInitCallback());
    }

    /**
     * Opens the commerce order list inside the live plugin, for the host activity.
     */
    public static void trulyEnterCommerceOrderList() {
        Activity activity = hostActivity.get();
        if (activity != null) {
            LiveReflectFacade.enterCommerceOrderList(activity);
        }
    }

    /**
     * Receives the plugin's init result and hands it to every listener.
     */
    public static final class LiveInitCallback implements ILiveInitCallback {

        public static final LiveInitCallback INSTANCE = new LiveInitCallback();

        @Override
        public void onLiveInitFinish() {
            for (ILiveInitCallback listener : initListeners) {
                listener.onLiveInitFinish();
            }
        }

        @Override
        public void onLiveInitFailed(String reason) {
            for (ILiveInitCallback listener : initListeners) {
                listener.onLiveInitFailed(reason);
            }
        }
    }
}
