/*
 * On plugin states 4, 7 or 10 it closes the loading dialog. Only if one was showing and the host
 * activity is still available does it show the same failure toast as OrderListInitCallback; other
 * states change nothing.
 */
package com.bytedance.android.openliveplugin;

import android.widget.Toast;

import com.bytedance.android.dy.sdk.pangle.PluginStateListener;

class OrderListPluginStateListener implements PluginStateListener {
    public OrderListPluginStateListener() {
    }

    @Override
    public void onPluginStateChanged(int state, String message) {
        if ((state == 4 || state == 7 || state == 10) && LiveLoadingDialog.dismiss()) {
            if (LivePluginHelper.hostActivity.get() == null) {
                return;
            }
            Toast.makeText(LivePluginHelper.hostActivity.get(), R.string.live_plugin_helper_cmsdk_hint_failed, Toast.LENGTH_LONG).show();
        }
    }
}
