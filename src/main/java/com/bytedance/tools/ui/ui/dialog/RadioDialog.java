package com.bytedance.tools.ui.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.bytedance.tools.R;

/**
 * The dialog contains a radio options group, with Confirm and Cancel button.
 * The option checked when the dialog shows follows {@link #checked}.
 */
public class RadioDialog extends TipDialog {
    public boolean checked;
    public RadioGroup radioGroup;

    public RadioDialog(Context context, int layoutRes) {
        super(context, layoutRes);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up after super.onCreate has set the content view, including any inflated custom
        // layout.
        radioGroup = findViewById(R.id.radio_group);
    }

    /**
     * The option is applied on every show, after super.show() has created the views; true checks
     * R.id.right, false checks R.id.left.
     */
    @Override
    public final void show() {
        super.show();
        if (radioGroup != null) {
            radioGroup.check(checked ? R.id.right : R.id.left);
        }
    }

}
