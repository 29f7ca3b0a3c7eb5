/*
 * Fills a report with the shared base data and then stores a header under "header", built from the
 * context, configured params, current device id and configured header extra. Unlike the ANR and
 * Java collectors, it adds nothing else and does not call ReportFiller.fill.
 */
package com.bytedance.ji.crashreport;

import android.content.Context;

import com.bytedance.crash.core.CrashType;
import com.bytedance.crash.core.SdkContext;
import com.bytedance.crash.core.model.ReportData;
import com.bytedance.crash.core.model.ReportHeader;
import com.bytedance.sdk.component.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Java类型的异常Collector
 */
@Deprecated
class CustomCrashCollector extends ReportCollector {

    public CustomCrashCollector(CrashType crashType, Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        super(crashType, context, activityTracker, batteryMonitor);
    }

    @Override
    public final ReportData fillReport(ReportData reportData) {
        super.fillReport(reportData);
        ReportHeader header = ReportHeader.create(context);
        header.putParams(SdkContext.configHolder.getParams());
        String deviceId = SdkContext.getDeviceIdProvider().getDeviceId();
        JSONObject headerJson = header.json;
        try {
            // Written after the params, so it replaces any device_id already in the header JSON.
            headerJson.put("device_id", deviceId);
        } catch (JSONException e) {
            Logger.logException(e);
        }
        header.setExtra(config.getHeaderExtra());
        reportData.put("header", header.json);
        return reportData;
    }

}
