/*
 * Opens MediationRitDetailActivity with media_id and mediation_id from the JSON params as intent
 * extras under the same keys. It returns null in every case.
 */
package com.bytedance.tools.ui.webview.bridge;

import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.a.a.e;
import com.bytedance.sdk.a.a.f;
import com.bytedance.tools.ui.webview.MediationRitDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenRitDetailHandler extends e<JSONObject, JSONObject> {

    public final Context context;

    public OpenRitDetailHandler(Context context) {
        super();
        this.context = context;
    }

    @Override
    public Object b(Object o, f callback) throws JSONException {
        JSONObject jsonObject = (JSONObject) o;
        // Both keys are read before the intent is built, so if either one is missing, getString
        // throws JSONException and nothing starts. A null context or null params does nothing.
        if (context != null && jsonObject != null) {
            String mediaId = jsonObject.getString("media_id");
            String mediationId = jsonObject.getString("mediation_id");
            Intent intent = new Intent(context, MediationRitDetailActivity.class);
            intent.putExtra("media_id", mediaId);
            intent.putExtra("mediation_id", mediationId);
            context.startActivity(intent);
        }
        return null;
    }
}
