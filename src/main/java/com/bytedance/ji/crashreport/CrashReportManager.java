/*
 * Keeps one process-wide instance that init builds once; later init calls do nothing while an
 * instance exists. init wires an ActivityTracker and a BatteryMonitor whose receiver gets
 * battery-change broadcasts. collect picks a ReportCollector for the crash type, caches it per
 * type and lets it fill the report.
 */
package com.bytedance.ji.crashreport;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.bytedance.crash.core.CrashType;
import com.bytedance.crash.core.model.ReportData;

import java.util.HashMap;

public class CrashReportManager {

    /**
     * Volatile, and assigned only after every field is set, so another thread never sees a
     * half-built manager through it.
     */
    public static volatile CrashReportManager instance;

    public HashMap collectors;

    public BatteryMonitor batteryMonitor;

    public ActivityTracker activityTracker;

    public Context context;

    public static void init(Context context) {
        if (instance == null) {
            CrashReportManager crashReportManager = new CrashReportManager();
            crashReportManager.collectors = new HashMap();
            crashReportManager.context = context;
            crashReportManager.activityTracker = new ActivityTracker(context);
            BatteryMonitor batteryMonitor = new BatteryMonitor();
            try {
                BatteryMonitor.BatteryReceiver batteryReceiver = batteryMonitor.new BatteryReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_BATTERY_CHANGED);
                // A failed registration is swallowed; init still completes, and the monitor simply
                // gets no broadcasts from this receiver.
                context.registerReceiver(batteryReceiver, filter);
            } catch (Throwable e) {
                // ignore
            }
            crashReportManager.batteryMonitor = batteryMonitor;
            instance = crashReportManager;
        }
    }

    public final ReportData collect(CrashType crashType, ReportData reportData) {
        if (crashType == null) {
            return reportData;
        }
        ReportCollector collector = (ReportCollector) collectors.get(crashType);
        if (collector == null) {
            ReportCollector tempCollector = null;
            // Only ordinals 1, 3 and 7 build a collector, each with its own fixed CrashType
            // constant; any other type caches nothing and gets the report back unchanged.
            int ordinal = crashType.ordinal();
            switch (ordinal) {
                case 1:
                    tempCollector = new JavaCrashCollector(CrashType.JAVA, context, activityTracker, batteryMonitor);
                    break;
                case 3:
                    tempCollector = new AnrReportCollector(CrashType.ANR, context, activityTracker, batteryMonitor);
                    break;
                case 7:
                    tempCollector = new CustomCrashCollector(CrashType.CUSTOM_JAVA, context, activityTracker, batteryMonitor);
                    break;
            }
            collector = tempCollector;
            if (collector != null) {
                collectors.put(crashType, collector);
            }
        }
        if (collector != null) {
            return collector.fillReport(reportData);
        }
        return reportData;
    }
}
