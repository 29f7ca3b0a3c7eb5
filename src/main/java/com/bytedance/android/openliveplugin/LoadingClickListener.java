package com.bytedance.android.openliveplugin;

import android.view.View;

/**
 * A tap on the loading view closes it.
 */
class LoadingClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Later init results then find no dialog, so nothing opens and no toast shows.
        LiveLoadingDialog.dismiss();
    }
}
