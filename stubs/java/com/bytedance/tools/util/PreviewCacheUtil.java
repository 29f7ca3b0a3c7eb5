// Stand-in for the mediation test-tool SDK (not served here): the cached preview configs of placements, and the SDK's global settings by number.
package com.bytedance.tools.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.tools.model.InfoItem;

import org.json.JSONObject;

import java.util.HashMap;

public final class PreviewCacheUtil {

    private static final HashMap<Integer, InfoItem> GLOBAL_INFO = new HashMap<>();

    private PreviewCacheUtil() {
    }

    private static SharedPreferences cache(Context context) {
        return context.getSharedPreferences("tools_preview_cache", Context.MODE_PRIVATE);
    }

    public static void savePreview(Context context, String subRitId, String imageMode, String previewExtra, JSONObject config) {
        cache(context).edit().putString(subRitId, config.toString()).apply();
    }

    public static void removePreview(Context context, String subRitId) {
        cache(context).edit().remove(subRitId).apply();
    }

    public static HashMap<Integer, InfoItem> getGlobalInfo(Context context) {
        return new HashMap<>(GLOBAL_INFO);
    }
}
