/*
 * Records Android activity lifecycle events so a crash report can show what the UI was doing. For
 * create, start, resume, pause and stop it keeps the latest activity class name and wall-clock
 * time. It also keeps index-aligned lists of activities that were created but not yet destroyed,
 * and of destroyed ones. Callbacks are registered only when the constructor receives an
 * Application; with any other Context every field keeps its default. Report collectors read the
 * public fields and call the two JSON methods.
 */
package com.bytedance.ji.crashreport;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.component.utils.Logger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTracker {

    /**
     * Each last* pair holds a name from getClass().getName() and a System.currentTimeMillis()
     * value. A pair stays null and 0 until its first callback, and each callback overwrites the
     * pair without keeping history.
     */
    public String lastCreateActivity;
    public long lastCreateTime;
    public String lastStartActivity;
    public long lastStartTime;
    public String lastResumeActivity;
    public long lastResumeTime;
    public String lastPauseActivity;
    public long lastPauseTime;
    public String lastStopActivity;
    public long lastStopTime;
    /**
     * The alive lists are index-aligned: every add and every remove touches both, so index i pairs
     * a class name with the time that activity was created; the finished pair below is kept the
     * same way.
     */
    public final ArrayList<String> aliveActivities;
    public final ArrayList<Long> aliveActivityTimes;
    public final ArrayList<String> finishedActivities;
    public final ArrayList<Long> finishedActivityTimes;
    /**
     * Raised on each resume and lowered on each pause; inForeground turns true on any resume and
     * false once this count reaches zero or below.
     */
    public int resumedCount = 0;
    public boolean inForeground = false;
    public Application application;
    public final Context context;

    public ActivityTracker(Context context) {
        aliveActivities = new ArrayList<String>();
        aliveActivityTimes = new ArrayList<Long>();
        finishedActivities = new ArrayList<String>();
        finishedActivityTimes = new ArrayList<Long>();
        this.context = context;
        if (context instanceof Application) {
            application = (Application) context;
        }
        if (application != null) {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityCreated(final Activity activity,
                                              Bundle savedInstanceState) {
                    lastCreateActivity = activity.getClass().getName();
                    lastCreateTime = System.currentTimeMillis();
                    aliveActivities.add(lastCreateActivity);
                    aliveActivityTimes.add(lastCreateTime);
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    final String needDelete = activity.getClass().getName();
                    // indexOf matches the first entry with this class name, so destroying either
                    // of two live instances removes the older entry: alive [A@100, B@200, A@300]
                    // becomes [B@200, A@300] when any A is destroyed.
                    int index = aliveActivities.indexOf(needDelete);
                    if (index >= 0 && index < aliveActivities.size()) {
                        aliveActivities.remove(index);
                        aliveActivityTimes.remove(index);
                    }
                    // Logged as finished even when it had no alive entry, such as an activity
                    // created before the callbacks were registered.
                    finishedActivities.add(needDelete);
                    finishedActivityTimes.add(System.currentTimeMillis());
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    lastPauseActivity = activity.getClass().getName();
                    lastPauseTime = System.currentTimeMillis();
                    // Example: resume A gives 1 and foreground, resume B gives 2, pause A gives 1
                    // and still foreground, pause B gives 0 and background.
                    resumedCount--;
                    if (resumedCount <= 0) {
                        inForeground = false;
                    }
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    lastResumeActivity = activity.getClass().getName();
                    lastResumeTime = System.currentTimeMillis();
                    inForeground = true;
                    resumedCount++;
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity,
                                                        Bundle outState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {
                    lastStartActivity = activity.getClass().getName();
                    lastStartTime = System.currentTimeMillis();
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    lastStopActivity = activity.getClass().getName();
                    lastStopTime = System.currentTimeMillis();
                }
            });
        }
    }

    /**
     * Builds {"name", "time"} for one event; a JSONException is only logged, so the object is
     * still returned.
     */
    public static JSONObject activityToJson(String activityName, long time) {
        JSONObject object = new JSONObject();
        try {
            object.put("name", activityName);
            object.put("time", time);
        } catch (JSONException e) {
            Logger.logException(e);
        }
        return object;
    }

    /**
     * Copies the finished pairs into name/time objects in recorded order; any Throwable mid-loop
     * returns the entries built so far, and empty lists give an empty array.
     */
    public final JSONArray finishedActivitiesJson() {
        JSONArray array = new JSONArray();
        try {
            final ArrayList<String> activities = finishedActivities;
            final ArrayList<Long> times = finishedActivityTimes;
            if (activities != null && !activities.isEmpty()) {
                for (int i = 0; i < activities.size(); i++) {
                    array.put(activityToJson(activities.get(i), times.get(i)));
                }
            }
        } catch (Throwable e) {
            return array;
        }
        return array;
    }

    public final JSONArray aliveActivitiesJson() {
        JSONArray array = new JSONArray();
        try {
            final ArrayList<String> activities = aliveActivities;
            final ArrayList<Long> times = aliveActivityTimes;
            if (activities != null && !activities.isEmpty()) {
                for (int i = 0; i < activities.size(); i++) {
                    array.put(activityToJson(activities.get(i), times.get(i)));
                }
            }
        } catch (Throwable e) {
            return array;
        }
        return array;
    }

}
