/*
 * Fills an ANR report by first running the shared base filling. It then stores a header under
 * "header", built from the context, the configured params, the current device id and the
 * configured header extra, and adds the process name. Finally it passes the report, header and
 * crash type to ReportFiller.fill, so the header must be complete before that last call.
 */
package com.bytedance.ji.crashreport;

import android.content.Context;

import com.bytedance.crash.core.CrashType;
import com.bytedance.crash.core.SdkContext;
import com.bytedance.crash.core.model.ReportData;
import com.bytedance.crash.core.model.ReportHeader;
import com.bytedance.crash.core.util.ProcessUtil;
import com.bytedance.crash.core.util.ReportFiller;
import com.bytedance.sdk.component.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类似Java异常Collector
 */
class AnrReportCollector extends ReportCollector {

    public AnrReportCollector(CrashType crashType, Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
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
            // Put after the params, so this device id replaces any device_id already in the header
            // JSON.
            headerJson.put("device_id", deviceId);
        } catch (JSONException e) {
            Logger.logException(e);
        }
        header.setExtra(config.getHeaderExtra());
        reportData.put("header", header.json);

        reportData.put("process_name", ProcessUtil.getProcessName());
        ReportFiller.fill(reportData, header, crashType);
        return reportData;
    }

}
