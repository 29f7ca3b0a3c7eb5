/*
 * Opens MediationRitInfoActivity with the mediation_id from the JSON params as an extra under the
 * same key. It returns null in every case.
 */
package com.bytedance.tools.ui.webview.bridge;

import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.a.a.e;
import com.bytedance.sdk.a.a.f;
import com.bytedance.tools.ui.webview.MediationRitInfoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenMediationInfoHandler extends e<JSONObject, JSONObject> {

    public final Context context;

    public OpenMediationInfoHandler(Context context) {
        super();
        this.context = context;
    }

    @Override
    public Object b(Object o, f callback) throws JSONException {
        JSONObject jsonObject = (JSONObject) o;
        // A null context or null params is skipped silently. A missing mediation_id makes
        // getString throw JSONException, so no activity opens.
        if (context != null && jsonObject != null) {
            String mediationId = jsonObject.getString("mediation_id");
            Intent intent = new Intent(context, MediationRitInfoActivity.class);
            intent.putExtra("mediation_id", mediationId);
            context.startActivity(intent);
        }
        return null;
    }
}
