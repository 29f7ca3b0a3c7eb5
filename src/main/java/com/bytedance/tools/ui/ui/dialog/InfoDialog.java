/*
 * Shows a tip dialog whose custom area lists one row per key/value pair in items. Each row has a
 * label and an editable text field. Rows are built in onCreate, so items must be set before the
 * dialog is first shown. Each field is also kept in editViews, in the same order as items.
 */
package com.bytedance.tools.ui.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.tools.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog showing a list of key/value items.
 */
public class InfoDialog extends TipDialog {
    /**
     * Pairs to render. If this is null or empty, the custom area is left without rows.
     */
    public List<Pair<String, String>> items;
    public ArrayList<TextView> editViews = new ArrayList<>();

    public InfoDialog(Context context, int layoutRes) {
        super(context, layoutRes);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (items == null || items.isEmpty()) {
            return;
        }
        // customView is null when the dialog was built with a layout id of zero or less, and then
        // the instanceof check adds no rows.
        final LinearLayout container = (LinearLayout) customView;
        if (container instanceof LinearLayout) {
            for (Pair<String, String> item : items) {
                String key = item.first;
                String value = item.second;
                final View itemView = LayoutInflater.from(getContext()).inflate(R.layout.mtt_info_dialog_item, null);
                ((TextView) itemView.findViewById(R.id.key)).setText(key + ":");
                EditText editText = itemView.findViewById(R.id.value);
                // A null value shows as an empty field.
                editText.setText(value != null ? value : "");
                editViews.add(editText);
                container.addView(itemView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
            }
        }
    }
}
