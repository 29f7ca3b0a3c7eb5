/*
 * Helpers for window chrome and fragment switching. setFullScreen sets system UI flags and a
 * transparent status bar on an activity. switchFragment hides one fragment and shows or adds
 * another in the container R.id.fram_layout. Before that, beginFragmentTransaction picks the
 * fragment manager: a BaseActivity's own manager, or a BaseFragment's child manager, so the switch
 * stays inside the caller.
 */
package com.special.synthesize.common

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.special.synthesize.R
import com.special.synthesize.layer.alayer.BaseActivity
import com.special.synthesize.layer.alayer.BaseFragment

class Tool {
    companion object {

        /**
         * Both modes draw content behind the status bar and hide the navigation bar; full screen
         * adds LAYOUT_STABLE, the other mode asks for dark status bar icons instead.
         */
        fun setFullScreen(activity: Activity, isFullScreen: Boolean) {
            val visibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            if (isFullScreen) {
                activity.window.decorView.systemUiVisibility = visibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            } else {
                //浅色状态栏
                activity.window.decorView.systemUiVisibility = visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            activity.window.statusBarColor = Color.TRANSPARENT
        }

        //独立于Activity、Fragment的转场（只在当前子Fragment转场）
        fun beginFragmentTransaction(any: Any): FragmentTransaction {
            // Any argument that is not a BaseActivity is cast to BaseFragment, so passing any
            // other type throws ClassCastException.
            val fragmentManager =
                if (any is BaseActivity) any.supportFragmentManager else (any as BaseFragment).childFragmentManager
            return fragmentManager.beginTransaction()
        }

        fun switchFragment(
            any: Any?,
            fromFragment: Fragment?,
            toFragment: Fragment?,
            tag: String?
        ) {
            // A null host throws NullPointerException here, before any fragment is touched.
            val transaction: FragmentTransaction = beginFragmentTransaction(any!!)
            //注意  每次都要判断有没有add  没有add直接show()需要热重启才不报错
            if (fromFragment != null) {
                if (fromFragment.isAdded)
                    transaction.hide(fromFragment)
            }
            if (toFragment != null) {
                // An already added fragment is only shown; otherwise it is added under the tag,
                // which also makes it visible.
                if (toFragment.isAdded) {
                    transaction.show(toFragment)
                } else {
                    transaction.add(R.id.fram_layout, toFragment, tag)
                }
            }
            // commitAllowingStateLoss lets the switch run after the host has saved its state, at
            // the cost of losing this change if that state is restored.
            transaction.commitAllowingStateLoss()
        }
    }
}
