/*
 * Opens MediationAdnDetailActivity and passes adn_name from the JSON params as the intent extra of
 * the same name. It returns null in every case.
 */
package com.bytedance.tools.ui.webview.bridge;

import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.a.a.e;
import com.bytedance.sdk.a.a.f;
import com.bytedance.tools.ui.webview.MediationAdnDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打开广告源详情
 */
public class OpenAdnDetailHandler extends e<JSONObject, JSONObject> {

    public final Context context;

    public OpenAdnDetailHandler(Context context) {
        super();
        this.context = context;
    }

    @Override
    public Object b(Object o, f callback) throws JSONException {
        JSONObject jsonObject = (JSONObject) o;
        // A null context or null params starts nothing. A missing adn_name makes getString throw
        // JSONException before the intent is built.
        if (context != null && jsonObject != null) {
            String adnName = jsonObject.getString("adn_name");
            Intent intent = new Intent(context, MediationAdnDetailActivity.class);
            intent.putExtra("adn_name", adnName);
            context.startActivity(intent);
        }
        return null;
    }
}
