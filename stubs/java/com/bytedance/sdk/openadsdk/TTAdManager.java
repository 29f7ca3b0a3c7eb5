// Stand-in for the Pangle/CSJ ad SDK (not served here): hands out the ad loader, and the extras the
// test tools ask for (action 4: a placement's preview config, answered to the JsCallback in values[0]).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.function.Function;

public final class TTAdManager {

    private final TTAdConfig config;

    TTAdManager(TTAdConfig config) {
        this.config = config;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T> T getExtra(Class<T> type, Bundle bundle) {
        if (type != Function.class || bundle == null || bundle.getInt("action") != 4) {
            return null;
        }
        Function<SparseArray, Object> preview = values -> {
            Function<SparseArray, Object> callback = (Function<SparseArray, Object>) values.get(0);
            String unitId = (String) values.get(1);
            SparseArray<Object> answer = new SparseArray<>();
            if (TextUtils.isEmpty(unitId)) {
                answer.put(-99999987, 10001);
                answer.put(0, -2);
                answer.put(1, "unit id is empty");
            } else {
                try {
                    answer.put(0, new JSONObject().put("unit_id", unitId).put("scene", values.get(2))
                            .put("from", values.get(3)).put("extra", values.get(4)).toString());
                    answer.put(-99999987, 10000);
                } catch (JSONException e) {
                    answer.put(-99999987, 10001);
                    answer.put(0, -1);
                    answer.put(1, e.getMessage());
                }
            }
            return callback.apply(answer);
        };
        return (T) preview;
    }
}
