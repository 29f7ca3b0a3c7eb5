// Stand-in for the crash SDK (not served here): a report's header: the app and device it comes from.
package com.bytedance.crash.core.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ReportHeader {

    public final JSONObject json = new JSONObject();

    public static ReportHeader create(Context context) {
        ReportHeader header = new ReportHeader();
        try {
            header.json.put("package", context.getPackageName());
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            header.json.put("version_name", info.versionName);
            header.json.put("os_version", Build.VERSION.RELEASE);
            header.json.put("device_model", Build.MODEL);
        } catch (Exception ignored) {
            // a header without app details
        }
        return header;
    }

    public void putParams(Map<String, Object> params) {
        put(params);
    }

    public void setExtra(Map<String, Object> extra) {
        put(extra);
    }

    private void put(Map<String, Object> values) {
        if (values == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            try {
                json.put(entry.getKey(), entry.getValue());
            } catch (JSONException ignored) {
                // a NaN or infinite number is left out
            }
        }
    }
}
