package com.bytedance.android.openliveplugin;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.android.dy.sdk.pangle.PluginStateListener;

class LivePluginHelperClosure5 implements PluginStateListener {
    public LivePluginHelperClosure5() {
    }

    @Override
    public void onPluginStateChanged(int i, String str) {
        // States 4, 7 and 10 are treated as failures, and the toast appears only when a loading
        // dialog was open.
        if ((i == 4 || i == 7 || i == 10) && LiveLoadingDialog.dismiss()) {
            // The host activity is weakly held and may already be gone.
            if (LivePluginHelper.hostActivity.get() == null) {
                return;
            }
            Toast.makeText((Context) LivePluginHelper.hostActivity.get(), R.string.live_plugin_helper_cmsdk_hint_failed, Toast.LENGTH_LONG).show();
        }
    }
}
