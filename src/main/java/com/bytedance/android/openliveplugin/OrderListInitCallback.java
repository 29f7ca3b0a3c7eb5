/*
 * Handles initialisation results for the commerce order-list flow. It acts only when
 * LiveLoadingDialog.dismiss reports that it closed a showing dialog; otherwise the result is
 * ignored.
 */
package com.bytedance.android.openliveplugin;

import android.widget.Toast;

import com.bytedance.android.live.base.api.ILiveInitCallback;

class OrderListInitCallback implements ILiveInitCallback {
    public OrderListInitCallback() {
    }

    @Override
    public void onLiveInitFailed(String reason) {
        if (LiveLoadingDialog.dismiss()) {
            // No toast is shown if the host activity is no longer available.
            if (LivePluginHelper.hostActivity.get() == null) {
                return;
            }
            Toast.makeText(LivePluginHelper.hostActivity.get(), R.string.live_plugin_helper_cmsdk_hint_failed, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLiveInitFinish() {
        if (LiveLoadingDialog.dismiss()) {
            LivePluginHelper.trulyEnterCommerceOrderList();
        }
    }
}
