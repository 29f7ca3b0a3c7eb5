// Stand-in for the Pangle/CSJ ad SDK (not served here): the plain placeholder that every stand-in ad
// shows instead of a creative, inline or in a full-screen dialog with a close button.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

final class Placeholder {

    private Placeholder() {
    }

    static TextView view(Context context, String kind, String slotId) {
        TextView view = new TextView(context);
        view.setText("广告 " + kind + " " + slotId);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        return view;
    }

    /** A full-screen dialog with the placeholder; closing it runs onClose once. */
    static Dialog show(Activity activity, String kind, String slotId, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(Color.BLACK);
        close.setBackgroundColor(Color.rgb(0xEC, 0xEF, 0xF1));
        close.setGravity(Gravity.CENTER);
        close.setMinHeight(96);
        layout.addView(close, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(view(activity, kind, slotId), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }

    /** Runs whenShown once the view is on screen. */
    static void onShown(View view, Runnable whenShown) {
        if (view.isAttachedToWindow()) {
            view.post(whenShown);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                whenShown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
