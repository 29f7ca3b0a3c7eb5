/*
 * Base for crash report collectors: it keeps the crash type, context, activity tracker, battery
 * monitor and the AppConfig read at construction. Its fillReport writes the app and device state
 * every collector shares. That state covers the activity trace, up to five running tasks, start
 * time, a background flag, pid and battery level. It also covers plugin and patch info, storage
 * sizes, buffered logcat lines, session id, filters, a fresh UUID and custom provider data. Most
 * probes sit in their own try blocks, so one failing probe usually leaves the rest of the report
 * intact.
 */
package com.bytedance.ji.crashreport;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.bytedance.crash.core.AppConfig;
import com.bytedance.crash.core.CrashType;
import com.bytedance.crash.core.SdkContext;
import com.bytedance.crash.core.model.ReportData;
import com.bytedance.crash.core.monitor.LogcatBuffer;
import com.bytedance.crash.core.util.FileSizeUtil;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.api.plugin.StorageDirs;
import com.kwad.components.ad.splashscreen.monitor.d;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract but with no abstract methods; the collectors here override fillReport and call this
 * version first, then add their own header.
 */
public abstract class ReportCollector {

    public final CrashType crashType;

    public final Context context;

    public final AppConfig config;

    public final ActivityTracker activityTracker;

    public final BatteryMonitor batteryMonitor;

    public ReportCollector(CrashType crashType, Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        this.crashType = crashType;
        this.context = context;
        this.activityTracker = activityTracker;
        this.batteryMonitor = batteryMonitor;
        // Read once here; because the manager caches collectors per type, a config object later
        // placed in configHolder is not seen by this collector.
        this.config = SdkContext.configHolder.config;
    }


    public ReportData fillReport(final ReportData reportData) {
        ActivityTracker tracker = activityTracker;
        // Without a tracker, the activity trace and running tasks are left out, and the background
        // check falls back to ActivityManager alone.
        if (tracker != null) {
            JSONObject activityTrace = new JSONObject();
            try {
                activityTrace.put("last_create_activity", ActivityTracker.activityToJson(tracker.lastCreateActivity, tracker.lastCreateTime));
                activityTrace.put("last_start_activity", ActivityTracker.activityToJson(tracker.lastStartActivity, tracker.lastStartTime));
                activityTrace.put("last_resume_activity", ActivityTracker.activityToJson(tracker.lastResumeActivity, tracker.lastResumeTime));
                activityTrace.put("last_pause_activity", ActivityTracker.activityToJson(tracker.lastPauseActivity, tracker.lastPauseTime));
                activityTrace.put("last_stop_activity", ActivityTracker.activityToJson(tracker.lastStopActivity, tracker.lastStopTime));
                activityTrace.put("alive_activities", tracker.aliveActivitiesJson());
                // A JSONException from any put skips the later keys, but the partial trace is
                // still stored below.
                activityTrace.put("finish_activities", tracker.finishedActivitiesJson());
            } catch (JSONException e) {
            }
            reportData.put("activity_trace", activityTrace);

            JSONArray runningTask = new JSONArray();
            try {
                ActivityManager activityManager = (ActivityManager) tracker.context.getSystemService(
                        Context.ACTIVITY_SERVICE);
                if (activityManager != null) {
                    // Asks for at most five tasks and skips any without a base activity; a
                    // JSONException drops only that task, while any other exception ends the loop
                    // and keeps the tasks already added.
                    List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(5);
                    if (runningTasks != null) {
                        for (ActivityManager.RunningTaskInfo taskInfo : runningTasks) {
                            if (taskInfo != null && taskInfo.baseActivity != null) {
                                try {
                                    JSONObject taskJson = new JSONObject();
                                    taskJson.put("id", taskInfo.id);
                                    taskJson.put("package_name", taskInfo.baseActivity.getPackageName());
                                    taskJson.put("description", taskInfo.description);
                                    taskJson.put("number_of_activities", taskInfo.numActivities);
                                    taskJson.put("number_of_running_activities", taskInfo.numRunning);
                                    taskJson.put("topActivity", taskInfo.topActivity.toString());
                                    taskJson.put("baseActivity", taskInfo.baseActivity.toString());
                                    runningTask.put(taskJson);
                                } catch (JSONException ignore) {
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
            reportData.put("running_tasks", runningTask);
        }
        long launchTime = SdkContext.startTime;
        try {
            // The raw milliseconds go in start_time, and a yyyy_MM_dd_HH_mm_ss rendering in the
            // default locale and time zone goes in app_start_time_readable; a formatting failure
            // is logged after start_time is already stored.
            reportData.put("start_time", launchTime);
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
            Date date = new Date(launchTime);
            reportData.put("app_start_time_readable", dateFormat.format(date));
        } catch (Exception e) {
            Logger.logException(e);
        }
        Context context = this.context;
        // is in background
        boolean isBackground = true;
        if (tracker != null && tracker.inForeground) {
            isBackground = false;
        } else if (context != null) {
            String packageName = context.getPackageName();
            try {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    List<ActivityManager.RunningTaskInfo> taskInfoArrayList = am.getRunningTasks(1);
                    if (taskInfoArrayList != null && !taskInfoArrayList.isEmpty()) {
                        ActivityManager.RunningTaskInfo taskInfo = taskInfoArrayList.get(0);
                        if (taskInfo != null && taskInfo.topActivity != null) {
                            if (packageName.equals(taskInfo.topActivity.getPackageName())) {
                                isBackground = false;
                            }
                        }
                    }
                }
            } catch (Throwable ignore) {
            }
        }
        reportData.put("is_background", isBackground);
        reportData.put("pid", android.os.Process.myPid());
        reportData.put("battery", batteryMonitor.level);
        final JSONArray pluginInfoArray = new JSONArray();
        Map pluginVersionMap = config.getPluginInfo();
        // plugin_info and the miniapp keys are written straight to the report's JSON rather than
        // through ReportData.put.
        JSONObject reportJson = reportData.json;
        try {
            // Each plugin map key becomes {"package_name": key, "version_code": value}; an
            // exception mid-loop skips the put below, so plugin_info is then left out entirely.
            if (pluginVersionMap != null) {
                Set<String> keys = (Set<String>) pluginVersionMap.keySet();
                for (String key : keys) {
                    JSONObject pluginInfoJson = new JSONObject();
                    pluginInfoJson.put("package_name", key);
                    pluginInfoJson.put("version_code", pluginVersionMap.get(key));
                    pluginInfoArray.put(pluginInfoJson);
                }
            }
            reportJson.put("plugin_info", pluginInfoArray);
        } catch (Exception ignored) {
        }

        try {
            reportJson.put("miniapp_id", 0);
            reportJson.put("miniapp_version", null);
        } catch (JSONException e) {
            Logger.logException(e);
        }
        List<String> patchInfos = config.getPatchInfo();
        JSONArray patchJsonArray = new JSONArray();
        // A null or empty patch list still gives an empty array, so patch_info is put in every
        // case.
        if (patchInfos != null && !patchInfos.isEmpty()) {
            for (String patch : patchInfos) {
                patchJsonArray.put(patch);
            }
        }
        {
            reportData.put("patch_info", patchJsonArray);
        }
        final JSONObject storageInfo = new JSONObject();
        try {
            //内部空间已使用
            long inner_app_used = 0;
            try {
                File appDir = StorageDirs.getFilesDir(context);
                // Measures the parent of the directory StorageDirs.getFilesDir returns, so sibling
                // directories of that files directory also count toward inner_app_used.
                inner_app_used = FileSizeUtil.dirSize(appDir.getParentFile());
            } catch (Exception e) {
            }
            storageInfo.put("inner_app_used", inner_app_used);
            //内部空间空闲空间（磁盘剩余空间）
            long inner_free = 0;
            try {
                // Free and total space are measured on the internal data partition.
                File rootDir = Environment.getDataDirectory();
                inner_free = new StatFs(rootDir.getPath()).getFreeBytes();
            } catch (Throwable e) {
            }
            storageInfo.put("inner_free", inner_free);
            //内部空间总空间（磁盘总大小）
            long inner_total = 0;
            try {
                File rootDir = Environment.getDataDirectory();
                inner_total = new StatFs(rootDir.getPath()).getTotalBytes();
            } catch (Throwable e) {
            }
            storageInfo.put("inner_total", inner_total);

            //外部sdcard已使用
            long sdcard_app_used = 0;
            try {
                // The three sdcard figures are taken only while external storage is MEDIA_MOUNTED;
                // otherwise they stay 0.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    File appDir = StorageDirs.getExternalFilesDir(context, null);
                    if (appDir != null) {
                        // As for internal storage, the size is summed from the parent of the
                        // external files directory; a null directory leaves 0.
                        sdcard_app_used = FileSizeUtil.dirSize(appDir.getParentFile());
                    }
                }
            } catch (Exception e) {
            }
            storageInfo.put("sdcard_app_used", sdcard_app_used);
            long sdcard_free = 0;
            try {
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    sdcard_free = Environment.getExternalStorageDirectory().getFreeSpace();
                }
            } catch (Exception e) {
            }
            storageInfo.put("sdcard_free", sdcard_free);
            long sdcard_total = 0;
            try {
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    sdcard_total = Environment.getExternalStorageDirectory().getTotalSpace();
                }
            } catch (Exception e) {
            }
            storageInfo.put("sdcard_total", sdcard_total);

        } catch (Exception e) {
        }
        reportData.put("storage", storageInfo);
        // Copies every buffered logcat line in order; iterating a CopyOnWriteArrayList walks a
        // snapshot, so lines appended meanwhile do not disturb the loop.
        final CopyOnWriteArrayList<String> logs = LogcatBuffer.getLines();
        final JSONArray infos = new JSONArray();
        for (String l : logs) {
            infos.put(l);
        }
        reportData.put("logcat", infos);
        String sessionId = config.getSessionId();
        // session_id is left out when the configured id is null or empty.
        if (!TextUtils.isEmpty(sessionId)) {
            reportData.put("session_id", sessionId);
        }
        reportData.put("business", "default");
        // Copies every filter entry; a key whose value JSONObject rejects is logged and skipped,
        // and a null map leaves filters out.
        HashMap filters = SdkContext.customData.filters;
        if (filters != null) {
            JSONObject filtersObj = new JSONObject();
            Set<String> keys = (Set<String>) filters.keySet();
            for (String key : keys) {
                try {
                    filtersObj.put(key, filters.get(key));
                } catch (JSONException e) {
                    Logger.logException(e);
                }
            }
            reportData.put("filters", filtersObj);
        }
        // A fresh random UUID on every call, so two fills of the same crash get different ids.
        String uuid = UUID.randomUUID().toString();
        reportData.put("crash_uuid", uuid);
        // Providers are looked up by this collector's crash type; when none are registered, custom
        // is left out.
        List dataProviders = (List) SdkContext.customData.providers.get(this.crashType);
        if (dataProviders != null) {
            JSONObject custom = new JSONObject();
            Iterator iterator = dataProviders.iterator();
            // Each provider's data goes under "custom".
            while (iterator.hasNext()) {
                // The map returned by d.q for each provider is merged into one object, so a later
                // provider's key replaces an earlier one of the same name.
                Map<String, Object> data = d.q(iterator.next());
                for (Map.Entry<String, Object> entry : data.entrySet()) {
                    try {
                        custom.put(entry.getKey(), entry.getValue());
                    } catch (JSONException e) {
                        Logger.logException(e);
                    }
                }
            }
            reportData.put("custom", custom);
        }
        return reportData;
    }

}
