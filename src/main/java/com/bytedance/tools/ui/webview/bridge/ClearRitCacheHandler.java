/*
 * Clears one cached preview: it removes the preview stored under sub_rit_id and deletes the rit_id
 * key from the shared preview preferences, then returns an object with code and msg.
 */
package com.bytedance.tools.ui.webview.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.a.a.e;
import com.bytedance.sdk.a.a.f;
import com.bytedance.tools.util.PreviewCacheUtil;
import com.bytedance.tools.util.PreviewPrefs;

import org.json.JSONException;
import org.json.JSONObject;

public class ClearRitCacheHandler extends e<JSONObject, JSONObject> {

    public final Context context;

    public ClearRitCacheHandler(Context context) {
        super();
        this.context = context;
    }

    @Override
    public Object b(Object o, f callback) throws JSONException {
        JSONObject jsonObject = (JSONObject) o;
        JSONObject result = new JSONObject();
        String msg;
        if (jsonObject != null) {
            String ritId = jsonObject.optString("rit_id");
            String subRitId = jsonObject.optString("sub_rit_id");
            // Only sub_rit_id is checked here, and optString gives an empty string for a missing
            // key, so a missing sub_rit_id and an empty one both end in code 10000.
            if (!TextUtils.isEmpty(subRitId)) {
                result.put("code", 1);
                result.put("msg", "success");
                PreviewCacheUtil.removePreview(context, subRitId);

                // The preferences are opened lazily into a static field shared with
                // PreviewRitHandler, which writes the same rit_id keys that this remove deletes.
                if (PreviewPrefs.prefs == null) {
                    PreviewPrefs.prefs = context.getSharedPreferences("tools_pre_view_name", Context.MODE_PRIVATE);
                }
                PreviewPrefs.prefs.edit().remove(ritId).apply();
                return result;
            }
            result.put("code", 10000);
            msg = "ritId is null";
        } else {
            result.put("code", 10001);
            msg = "params is null";
        }
        result.put("msg", msg);
        return result;
    }
}
