// Stand-in for the ad SDK plugin's storage folders (not served here): the app's own folders.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

import java.io.File;

public final class StorageDirs {

    private StorageDirs() {
    }

    public static File getFilesDir(Context context) {
        return context.getFilesDir();
    }

    public static File getExternalFilesDir(Context context, String type) {
        return context.getExternalFilesDir(type);
    }
}
