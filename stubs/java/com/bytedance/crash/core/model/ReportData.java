// Stand-in for the crash SDK (not served here): one report's JSON body.
package com.bytedance.crash.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportData {

    public final JSONObject json = new JSONObject();

    public ReportData put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // a NaN or infinite number is left out
        }
        return this;
    }
}
