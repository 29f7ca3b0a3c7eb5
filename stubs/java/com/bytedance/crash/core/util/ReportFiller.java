// Stand-in for the crash SDK (not served here): the fields every report of a kind carries last.
package com.bytedance.crash.core.util;

import com.bytedance.crash.core.CrashType;
import com.bytedance.crash.core.model.ReportData;
import com.bytedance.crash.core.model.ReportHeader;

public final class ReportFiller {

    private ReportFiller() {
    }

    public static void fill(ReportData reportData, ReportHeader header, CrashType crashType) {
        reportData.put("crash_type", crashType.name());
        reportData.put("crash_time", System.currentTimeMillis());
        reportData.put("header_fields", header.json.length());
    }
}
