/*
 * Builds a device and SDK diagnostic report as a JSON object holding one data array. Each entry in
 * that array wraps a named list of single-key objects. base_info comes from DeviceInfoUtil;
 * global_config, privacy_config and live_config come from the cached global info map;
 * permission_config comes from PackageManager checks. A section is added only when its source has
 * data, and the whole result is null when context is null.
 */
package com.bytedance.tools.ui.webview.bridge;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.sdk.a.a.e;
import com.bytedance.sdk.a.a.f;
import com.bytedance.tools.config.DebugConfig;
import com.bytedance.tools.model.InfoItem;
import com.bytedance.tools.util.DeviceInfoUtil;
import com.bytedance.tools.util.PluginVersionUtil;
import com.bytedance.tools.util.PreviewCacheUtil;

/**
 * 设备信息
 */
public class DeviceInfoHandler extends e<JSONObject, JSONObject> {

    /**
     * Nothing in this class assigns this field, so it must be set before b runs; while it is null,
     * b returns null.
     */
    public Context context;

    @Override
    public Object b(Object o, f callback) throws JSONException {
        JSONObject jsonObject = (JSONObject) o;

        JSONObject result = null;

        Context ctx = context;
        // With a null context the method returns null, not an object with an empty data array.
        if (ctx != null) {
            List<InfoItem> infoItemList = DeviceInfoUtil.getBaseInfo(ctx);
            JSONArray dataArray = new JSONArray();

            // Items are read by position, indexes 0 to 9, so the list must hold at least ten items
            // in this order: sdk version, app name, app id, device id, os version, manufacturer,
            // imei, oaid, environment and android id.
            if (infoItemList.size() > 0) {
                JSONArray baseInfoList = new JSONArray();

                baseInfoList.put(new JSONObject().put("os", "android"));
                baseInfoList.put(new JSONObject().put("sdk_version", infoItemList.get(0).value));
                baseInfoList.put(new JSONObject().put("app_name", infoItemList.get(1).value));
                baseInfoList.put(new JSONObject().put("app_id", infoItemList.get(2).value));
                baseInfoList.put(new JSONObject().put("device_id", infoItemList.get(3).value));
                baseInfoList.put(new JSONObject().put("os_version", infoItemList.get(4).value));
                baseInfoList.put(new JSONObject().put("manufacturer", infoItemList.get(5).value));
                // With org.json, put with a null value removes the key, so this element serialises
                // as {} and just holds idfa's place in the list.
                baseInfoList.put(new JSONObject().put("idfa", null));

                baseInfoList.put(new JSONObject().put("imei", infoItemList.get(6).value));
                baseInfoList.put(new JSONObject().put("oaid", infoItemList.get(7).value));
                baseInfoList.put(new JSONObject().put("environment", infoItemList.get(8).value));
                baseInfoList.put(new JSONObject().put("androidId", infoItemList.get(9).value));
                dataArray.put(new JSONObject().put("base_info", baseInfoList));
            }

            // The map is keyed by integer ids. The global section reads 1, 2, 3 and 14. The
            // privacy section reads 7 to 13, 17, 22 and 18. The live section reads 21 and 20. Any
            // id not in the map is reported as the string "0".
            HashMap<Integer, InfoItem> globalInfo = PreviewCacheUtil.getGlobalInfo(ctx);
            if (globalInfo.size() != 0) {
                JSONArray globalArray = new JSONArray();

                // Example: if the map holds only key 1, sdk_init takes that item's value, while
                // confuse, provider and use_texture_view all become "0".
                globalArray.put(new JSONObject().put("sdk_init", globalInfo.containsKey(1) ?
                        globalInfo.get(1).value : "0"));
                globalArray.put(new JSONObject().put("confuse", globalInfo.containsKey(2) ?
                        globalInfo.get(2).value : "0"));
                globalArray.put(new JSONObject().put("provider", globalInfo.containsKey(3) ?
                        globalInfo.get(3).value : "0"));
                globalArray.put(new JSONObject().put("use_texture_view", globalInfo.containsKey(14) ?
                        globalInfo.get(14).value : "0"));
                // feedback_init comes from a static flag, not from the map, and is encoded as "1"
                // or "0".
                globalArray.put(new JSONObject().put("feedback_init", DebugConfig.feedbackInitialized ? "1" : "0"));
                dataArray.put(new JSONObject().put("global_config", globalArray));

                JSONArray privacyArray = new JSONArray();
                privacyArray.put(new JSONObject().put("is_can_use_location", globalInfo.containsKey(7) ?
                        globalInfo.get(7).value : "0"));
                privacyArray.put(new JSONObject().put("get_tt_location", globalInfo.containsKey(8) ?
                        globalInfo.get(8).value : "0"));
                privacyArray.put(new JSONObject().put("is_can_use_phonestate", globalInfo.containsKey(9) ?
                        globalInfo.get(9).value : "0"));
                privacyArray.put(new JSONObject().put("get_dev_imei", globalInfo.containsKey(10) ?
                        globalInfo.get(10).value : "0"));
                privacyArray.put(new JSONObject().put("is_can_use_wifi_state", globalInfo.containsKey(11) ?
                        globalInfo.get(11).value : "0"));
                privacyArray.put(new JSONObject().put("is_can_use_write_external", globalInfo.containsKey(12) ?
                        globalInfo.get(12).value : "0"));
                privacyArray.put(new JSONObject().put("get_dev_oaid", globalInfo.containsKey(13) ?
                        globalInfo.get(13).value : "0"));
                privacyArray.put(new JSONObject().put("is_can_use_app_list", globalInfo.containsKey(17) ?
                        globalInfo.get(17).value : "0"));
                privacyArray.put(new JSONObject().put("is_can_use_android_id", globalInfo.containsKey(22) ?
                        globalInfo.get(22).value : "0"));
                privacyArray.put(new JSONObject().put("get_dev_mac", globalInfo.containsKey(18) ?
                        globalInfo.get(18).value : "0"));
                dataArray.put(new JSONObject().put("privacy_config", privacyArray));

                JSONArray livePushArray = new JSONArray();
                livePushArray.put(new JSONObject().put("pl_install", globalInfo.containsKey(21) ?
                        globalInfo.get(21).value : "0"));
                // Both version fields come from PluginVersionUtil, not from the map, so they are
                // filled whenever the map is non-empty.
                livePushArray.put(new JSONObject().put("pl_install_version",
                        PluginVersionUtil.getPluginVersion("com.byted.live.lite")));
                livePushArray.put(new JSONObject().put("live_sdk_init", globalInfo.containsKey(20) ?
                        globalInfo.get(20).value : "0"));
                livePushArray.put(new JSONObject().put("live_sdk_init_version", PluginVersionUtil.getLiveSdkVersion()));
                dataArray.put(new JSONObject().put("live_config", livePushArray));
            }

            // checkPermission returns 0 (PERMISSION_GRANTED) for a granted permission, which maps
            // to "1". A denied one returns -1 and maps to "0". Each check is against this app's
            // own package name.
            PackageManager manager = context.getPackageManager();
            if (manager != null) {
                JSONArray permissionArray = new JSONArray();
                permissionArray.put(new JSONObject().put("internet", manager.checkPermission("android.permission.INTERNET",
                        context.getPackageName()) == 0 ? "1" : "0"));
                permissionArray.put(new JSONObject().put("read_phone_state", manager.checkPermission("android.permission.READ_PHONE_STATE",
                        context.getPackageName()) == 0 ? "1" : "0"));
                permissionArray.put(new JSONObject().put("access_network_state", manager.checkPermission("android.permission.ACCESS_NETWORK_STATE",
                        context.getPackageName()) == 0 ? "1" : "0"));
                permissionArray.put(new JSONObject().put("write_external_storage", manager.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE",
                        context.getPackageName()) == 0 ? "1" : "0"));
                permissionArray.put(new JSONObject().put("access_wifi_state", manager.checkPermission("android.permission.ACCESS_WIFI_STATE",
                        context.getPackageName()) == 0 ? "1" : "0"));
                permissionArray.put(new JSONObject().put("access_coarse_location", manager.checkPermission("android.permission.ACCESS_COARSE_LOCATION",
                        context.getPackageName()) == 0 ? "1" : "0"));
                permissionArray.put(new JSONObject().put("request_install_packages", manager.checkPermission("android.permission.REQUEST_INSTALL_PACKAGES",
                        context.getPackageName()) == 0 ? "1" : "0"));
                permissionArray.put(new JSONObject().put("get_tasks", manager.checkPermission("android.permission.GET_TASKS",
                        context.getPackageName()) == 0 ? "1" : "0"));
                permissionArray.put(new JSONObject().put("access_fine_location", manager.checkPermission("android.permission.ACCESS_FINE_LOCATION",
                        context.getPackageName()) == 0 ? "1" : "0"));
                permissionArray.put(new JSONObject().put("wake_lock", manager.checkPermission("android.permission.WAKE_LOCK",
                        context.getPackageName()) == 0 ? "1" : "0"));
                dataArray.put(new JSONObject().put("permission_config", permissionArray));
            }

            // result is created only here. So a non-null context yields an object whose data array
            // can still be empty, when no section had data.
            result = new JSONObject();
            result.put("data", dataArray);
        }

        return result;
    }
}
