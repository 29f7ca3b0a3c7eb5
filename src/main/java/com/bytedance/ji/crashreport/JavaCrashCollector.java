/*
 * Fills a Java crash report. After the shared base filling it adds fixed app_count and magic_tag
 * values and copies version fields from the configured params under report names. It then builds
 * the header the same way as the other collectors and passes the report, header and crash type to
 * ReportFiller.fill last.
 */
package com.bytedance.ji.crashreport;

import android.content.Context;

import com.bytedance.crash.core.CrashType;
import com.bytedance.crash.core.SdkContext;
import com.bytedance.crash.core.model.ReportData;
import com.bytedance.crash.core.model.ReportHeader;
import com.bytedance.crash.core.util.ReportFiller;
import com.bytedance.sdk.component.utils.Logger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Java类型的异常Collector
 */
class JavaCrashCollector extends ReportCollector {

    public JavaCrashCollector(CrashType crashType, Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        super(crashType, context, activityTracker, batteryMonitor);
    }

    @Override
    public final ReportData fillReport(ReportData reportData) {
        super.fillReport(reportData);
        reportData.put("app_count", 1);
        reportData.put("magic_tag", "ss_app_log");
        Map header = SdkContext.configHolder.getParams();
        // Renames on copy: the params' app_version becomes crash_version and version_name becomes
        // app_version; only the report is written, so the second copy cannot disturb the first.
        if (header.containsKey("app_version")) {
            reportData.put("crash_version", header.get("app_version"));
        }
        if (header.containsKey("version_name")) {
            reportData.put("app_version", header.get("version_name"));
        }
        if (header.containsKey("version_code")) {
            try {
                // Stored as an int when the text parses, so "1234" becomes 1234; text such as
                // "1.2", or a null value whose toString throws, is caught and the raw value is
                // stored instead.
                reportData.put("crash_version_code", Integer.parseInt(header.get("version_code").toString()));
            } catch (Exception e) {
                reportData.put("crash_version_code", header.get("version_code"));
            }
        }
        if (header.containsKey("update_version_code")) {
            try {
                reportData.put("crash_update_version_code", Integer.parseInt(header.get("update_version_code").toString()));
            } catch (Exception e) {
                reportData.put("crash_update_version_code", header.get("update_version_code"));
            }
        }
        ReportHeader reportHeader = ReportHeader.create(context);
        reportHeader.putParams(SdkContext.configHolder.getParams());
        String deviceId = SdkContext.getDeviceIdProvider().getDeviceId();
        JSONObject headerJson = reportHeader.json;
        try {
            headerJson.put("device_id", deviceId);
        } catch (JSONException e) {
            Logger.logException(e);
        }
        reportHeader.setExtra(config.getHeaderExtra());
        reportData.put("header", reportHeader.json);
        // Called last so it sees the header and every field put above.
        ReportFiller.fill(reportData, reportHeader, crashType);
        return reportData;
    }
}
