// Stand-in for the mediation test-tool SDK (not served here): the ten base facts about the SDK, the app and the device, in the order the tool shows them.
package com.bytedance.tools.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.bytedance.tools.model.InfoItem;

import java.util.Arrays;
import java.util.List;

public final class DeviceInfoUtil {

    private DeviceInfoUtil() {
    }

    public static List<InfoItem> getBaseInfo(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return Arrays.asList(
                new InfoItem("sdk_version", PluginVersionUtil.getLiveSdkVersion()),
                new InfoItem("app_name", String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()))),
                new InfoItem("app_id", context.getPackageName()),
                new InfoItem("device_id", androidId),
                new InfoItem("os_version", Build.VERSION.RELEASE),
                new InfoItem("manufacturer", Build.MANUFACTURER),
                new InfoItem("imei", null),
                new InfoItem("oaid", null),
                new InfoItem("environment", "release"),
                new InfoItem("androidId", androidId));
    }
}
