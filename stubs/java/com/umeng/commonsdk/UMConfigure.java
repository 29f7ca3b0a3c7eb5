// Stand-in for Umeng's analytics common SDK (the served 9.3.8 lacks submitPolicyGrantResult): keeps its
// init state; this host has no OAID to give.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static boolean isInit = false;

    public interface OnGetOaidListener {
        void onGetOaid(String oaid);
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        isInit = true;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        // Calls back at once with null; Umeng's arrives asynchronously.
        listener.onGetOaid(null);
    }
}
