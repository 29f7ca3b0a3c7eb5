/*
 * Sizes a PopupWindow to cover the whole screen, status bar included. adjustHeightForStatusBar
 * turns off clipping and sets PopupWindow's private mLayoutInScreen flag by reflection. It then
 * sets the height to the display height plus the status bar height.
 */
package com.elretec.hudiexy.external.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;

/**
 * Helpers for the app's popup windows.
 */
public abstract class Popup {

    /**
     * 使弹窗铺满全屏（含状态栏高度）
     */
    public abstract static class Companion {
        public static void adjustHeightForStatusBar(FragmentActivity activity, PopupWindow popup) {
            int statusBarHeight = 0;
            popup.setClippingEnabled(false);
            // A missing or inaccessible field only prints its stack trace, and the height is still
            // set below.
            try {
                Field declaredField = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                declaredField.setAccessible(true);
                declaredField.set(popup, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e2) {
                e2.printStackTrace();
            }
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the resource is absent, which leaves the extra height
            // at 0. For example, heightPixels 2200 with an 80 px status bar gives a popup height
            // of 2280.
            if (resourceId > 0) {
                statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
            }
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            popup.setHeight(displayMetrics.heightPixels + statusBarHeight);
        }
    }
}
