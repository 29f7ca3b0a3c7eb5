/*
 * Checks which of the given permissions the app lacks. If any are missing, it shows a two-button
 * confirm dialog whose accept button asks the system for them. If none are missing, it runs the
 * download held by the given request at once. The shown dialog is kept in a field so either
 * button's listener can dismiss it.
 */
package com.elretec.hudiexy.external;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.elretec.hudiexy.layer.clayer.all.AllFragmentDownloadRequest;
import com.special.synthesize.custom.view.Hint;

import java.util.ArrayList;
import java.util.List;

public class Permissions {

    public static Permissions instance = null;

    public AlertDialog dialog;

    /**
     *  @param permissions 如需检测多项权限，请传入权限数组。
     *  @param granted 全部权限通过后执行。
     */
    public final void requestPermissions(Context context, String[] permissions, final AllFragmentDownloadRequest granted) {
        // Collects only the permissions not yet granted; an empty input array leaves this empty,
        // so the download runs straight away.
        List<String> requestList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if ((context.getPackageManager().checkPermission(permissions[i], context.getPackageName()) != PackageManager.PERMISSION_GRANTED)) {
                //未授权
                requestList.add(permissions[i]);
            }
        }

        if (requestList.size() > 0) {
            // The context is cast to Activity, so callers must pass an Activity here. The first
            // listener belongs to the decline button and only closes the dialog.
            dialog = Hint.Companion.showConfirmDialog((Activity) context, "请开启存储权限", "需要开启存储权限，以保存视频文件；如拒绝授权，您将无法实现视频保存功能，但不影响您使用其他功能。", "暂不使用", "立即授权",
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            AlertDialog dialog = Permissions.this.dialog;
                            if (dialog!= null) {
                                dialog.dismiss();
                            }
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Asks for the whole array passed in rather than only the missing
                            // entries; the system reports the outcome to the activity's permission
                            // result callback with request code 100.
                            ActivityCompat.requestPermissions((Activity) context, permissions, 100);
                            AlertDialog dialog = Permissions.this.dialog;
                            if (dialog!= null) {
                                dialog.dismiss();
                            }
                        }
                    });
        } else {
            //passPermissons
            Log.i("_Master", "passPermissons");
            granted.getAllFragment().onDownload(granted.getInfo());
        }
    }
}
