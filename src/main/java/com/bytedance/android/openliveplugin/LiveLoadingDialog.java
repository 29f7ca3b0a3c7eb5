/*
 * Manages one static loading dialog for the live plugin flow. show builds or re-shows it for an
 * activity, and dismiss closes it and reports whether it was open. The order-list callbacks use
 * that boolean to act only when a loading dialog was on screen.
 */
package com.bytedance.android.openliveplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

public class LiveLoadingDialog {
    /**
     * Shared across all calls; null until the first show with a non-null activity.
     */
    static Dialog loadingDialog;

    public static boolean dismiss() {
        boolean showing = loadingDialog != null && loadingDialog.isShowing();
        if (showing) {
            loadingDialog.dismiss();
        }
        return showing;
    }

    public static void show(Activity activity) {
        if (activity == null) {
            return;
        }
        // The dialog is built against this activity; later calls reuse it while they pass the same
        // activity, and another activity gets a new one.
        if (loadingDialog == null || loadingDialog.getOwnerActivity() != activity) {
            // The window is sized in dp, 92 by 80 times density, so at density 2.0 it becomes 184
            // by 160 pixels.
            float density = activity.getResources().getDisplayMetrics().density;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(true);
            View inflate = activity.getLayoutInflater().inflate(R.layout.live_plugin_helper_loading_layout, null);
            inflate.findViewById(R.id.live_plugin_helper_layout).setOnClickListener(new LoadingClickListener());
            builder.setView(inflate);
            loadingDialog = builder.create();
            loadingDialog.setOwnerActivity(activity);
            // Without a window the dialog is kept but not shown; a later call with the same
            // activity shows it through the else branch.
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                loadingDialog.getWindow().setDimAmount(0.0f);
                loadingDialog.show();
                loadingDialog.getWindow().setLayout(Math.round(92.0f * density), Math.round(80.0f * density));
            }
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
