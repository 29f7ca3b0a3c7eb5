/*
 * Keeps the activities that have been created but not yet destroyed, adding each in
 * onActivityCreated and dropping it in onActivityDestroyed. The other lifecycle callbacks do
 * nothing. isActivityActive combines membership with the activity's own state.
 */
package com.special.synthesize.essential

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tracks the app's created activities (BaseApplication registers it), so callbacks that outlive a
 * screen can ask whether it is still there.
 */
class ActivityManager private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {

        private val instance = ActivityManager()

        fun getInstance(): ActivityManager = instance
    }

    private val activities = ArrayList<Activity>()

    /**
     * Membership alone is not enough. An activity that has called finish stays in the list until
     * onActivityDestroyed runs, so it would still count as active without the isFinishing check.
     */
    fun isActivityActive(activity: Activity): Boolean =
        activities.contains(activity) && !activity.isFinishing && !activity.isDestroyed

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
