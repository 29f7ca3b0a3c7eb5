/*
 * Wraps JSON text as a JSONObject; text that fails to parse leaves getJson returning null instead
 * of throwing.
 */
package com.bytedance.tools.ui.webview.callback;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParams implements Serializable {
    private JSONObject json;
    public JsonParams(String content){
        try {
            json=new JSONObject(content);
        } catch (JSONException e) {

        }
    }

    public final JSONObject getJson() {
        return json;
    }
}
