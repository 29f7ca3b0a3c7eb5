/*
 * Holds the arguments for a live-plugin initialisation so it can run as a Runnable. run registers
 * the caller's callback with LivePluginHelper, optionally adds a host extra, then starts
 * initialisation through LiveReflectFacade.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;
import com.kwad.components.ad.splashscreen.monitor.d;

import java.util.HashMap;

class LiveInitRunnable implements Runnable {
    final ILiveInitCallback liveInitCallback;
    final ILiveHostContextParam.Builder builder;
    final Application application;
    final String appId;
    final boolean runInLiveProcess;

    @Override
    public void run() {
        // The caller's callback is registered before initialisation starts, while completion
        // itself is reported to LivePluginHelper.LiveInitCallback.INSTANCE.
        LivePluginHelper.addInitListener(this.liveInitCallback);
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            // Only when LivePluginHelper asks to stop app logging in the background is this map
            // added to the builder's extras, before the builder is handed on.
            HashMap<String, String> map = d.l("stop_applog_on_background", "1");
            this.builder.addHostInitExtra(map);
        }
        LiveReflectFacade.initLiveInPlugin(this.application, this.appId, this.builder, this.runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }

    public LiveInitRunnable(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder, Application application, String appId, boolean runInLiveProcess) {
        this.liveInitCallback = liveInitCallback;
        this.builder = builder;
        this.application = application;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }
}
