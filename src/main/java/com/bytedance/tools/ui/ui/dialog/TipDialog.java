/*
 * Base dialog that inflates a shared tip layout, optionally swaps a caller-given layout into its
 * stub, and wires the confirm and cancel buttons to an ActionListener. The view fields are only
 * set in onCreate. refreshContent runs there and again on every show, so message can be changed
 * between shows and the title follows it. Clicks do nothing while listener is null. Neither back,
 * an outside touch nor the buttons close the dialog, so whoever handles the listener calls has to
 * dismiss it.
 */
package com.bytedance.tools.ui.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tools.R;

/**
 * View structure:
 * <p/>
 *   Icon              - optional
 *   Title             - optional
 *   CustomViewStub    - optional
 *   button-group      - always necessary
 */
public abstract class TipDialog extends Dialog {
    public interface ActionListener {
        void onCancel();

        void onConfirm();
    }

    /**
     * Layout id for the custom area. Values above zero are inflated into the stub; any other value
     * leaves customView null.
     */
    public final int layoutRes;
    public final int iconRes = -1;
    public View customView;
    public String message;
    public Button confirmButton, cancelButton;
    public TextView titleView;
    public ImageView iconView;
    public ActionListener listener;

    public TipDialog(Context context, int layoutRes) {
        super(context, R.style.Theme_Dialog);
        this.layoutRes = layoutRes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtt_dialog_tip);
        setCanceledOnTouchOutside(false);

        cancelButton = findViewById(R.id.tip_cancel);
        confirmButton = findViewById(R.id.tip_confirm);
        titleView = findViewById(R.id.tip_title);
        iconView = findViewById(R.id.tip_icon);

        // A ViewStub can only be inflated once, which holds here because a dialog's onCreate runs
        // once per instance.
        if (layoutRes > 0) {
            ViewStub viewStub = findViewById(R.id.custom_view);
            viewStub.setLayoutResource(layoutRes);
            customView = viewStub.inflate();
        }

        refreshContent();

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    // the back key does not close the dialog
    @Override
    public final void onBackPressed() {
    }

    @Override
    public void show() {
        super.show();
        // Refreshes after super.show so that a message changed since the last show takes effect.
        // On the first show, onCreate has already run inside super.show, so the views are set by
        // now.
        refreshContent();
    }

    public final void refreshContent() {
        if (titleView != null) {
            // An empty or null message hides the title instead of leaving a blank line.
            if (!TextUtils.isEmpty(message)) {
                titleView.setText(message);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }

        if (confirmButton != null) {
            if (!TextUtils.isEmpty(null)) {
                confirmButton.setText(null);
            } else {
                confirmButton.setText("确定");
            }
        }

        if (cancelButton != null) {
            if (!TextUtils.isEmpty(null)) {
                cancelButton.setText(null);
            } else {
                cancelButton.setText("取消");
            }
        }

        if (iconView != null) {
            if (iconRes != -1) {
                iconView.setImageResource(iconRes);
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }
        }
    }

}
