/*
 * Fetches a preview ad config for a sub rit and caches it; the result is filled inside a callback
 * instead of being returned. b reads the rit id, sub rit id and preview options and hands them to
 * AdExtraBridge.sendAdExtra. On success, the config is saved with PreviewCacheUtil under
 * sub_rit_id. An entry keyed by rit_id, holding that sub_rit_id and the save time, then goes into
 * the shared preview preferences, and ClearRitCacheHandler deletes that entry. Every path ends by
 * passing result to c.
 */
package com.bytedance.tools.ui.webview.bridge;

import android.content.Context;

import com.bytedance.sdk.a.a.d;
import com.bytedance.tools.ui.webview.callback.AdExtraBridge;
import com.bytedance.tools.ui.webview.callback.JsCallback;
import com.bytedance.tools.ui.webview.callback.JsonParams;
import com.bytedance.tools.util.PreviewCacheUtil;
import com.bytedance.tools.util.PreviewPrefs;

import org.json.JSONException;
import org.json.JSONObject;

public class PreviewRitHandler extends d<JSONObject, JSONObject> {

    public Context context;

    @Override
    public void b(Object o) throws JSONException {
        JSONObject params = (JSONObject) o;
        final JSONObject result = new JSONObject();
        if (params != null) {
            final String ritId = params.optString("rit_id");
            String adType = params.optString("rit_type");
            final String subRitId = params.optString("sub_rit_id");
            String subAdType = params.optString("sub_adtype_csj");
            String imageMode = params.optString("image_mode");
            String previewExtra = params.optString("preview_extra");

            // result and the ids are final so the anonymous callback can capture them. result is
            // filled only inside the callback.
            AdExtraBridge.sendAdExtra(subRitId, subAdType, imageMode, previewExtra, new JsCallback() {
                @Override
                public void onSuccess(JsonParams jsonParams) {
                    JSONObject config = jsonParams.getJson();
                    // On null config, onError fills result and answers through c(), once.
                    if (config != null) {
                        // A JSONException in this block is swallowed, and c still receives result
                        // with whatever fields were set before it was thrown.
                        try {
                            result.put("code", 1);
                            result.put("msg", "success");
                            PreviewCacheUtil.savePreview(context, subRitId, imageMode, previewExtra, jsonParams.getJson());
                            if (PreviewPrefs.prefs == null) {
                                PreviewPrefs.prefs = context.getSharedPreferences("tools_pre_view_name", Context.MODE_PRIVATE);
                            }
                            // The prefs key is rit_id, so each rit keeps only its latest sub rit
                            // and save time, in epoch milliseconds. A later preview for the same
                            // rit overwrites the entry.
                            JSONObject save = new JSONObject();
                            save.put("sub_rit_id", subRitId);
                            save.put("save_time", System.currentTimeMillis());
                            PreviewPrefs.prefs.edit().putString(ritId, save.toString()).apply();
                        } catch (JSONException e) {
                        }
                    } else {
                        // onError answers the page itself
                        onError(-3, "config is null");
                        return;
                    }
                    c(result);
                }

                @Override
                public void onError(int code, String message) {
                    // Even if setting the fields fails, c is still called, so exactly one result
                    // is passed on for each error.
                    try {
                        result.put("code", code);
                        result.put("msg", message);
                    } catch (JSONException e) {
                    }
                    c(result);
                }
            });
        } else {
            // Null params never reach AdExtraBridge. Code 10000 and the message go straight to c.
            result.put("code", 10000);
            result.put("msg", "params is null");
            c(result);
        }
    }
}
