package app.platform;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.IBinder;
import android.webkit.WebSettings;

import android.app.job.JobServiceEngine;

/** Helpers around platform calls from newer API levels. */
public abstract class PlatformApiHelper {

    /** Create the default notification channel. */
    public static NotificationChannel createDefaultChannel() {
        // Low importance means the notification makes no sound; the id must stay equal to the one
        // in applyChannelId or posted notifications find no channel.
        return new NotificationChannel("notification_id", "notification_name",
                NotificationManager.IMPORTANCE_LOW);
    }

    /** Apply the default channel id to a notification builder. */
    public static void applyChannelId(Notification.Builder builder) {
        // Must match the id used by createDefaultChannel.
        builder.setChannelId("notification_id");
    }

    /** Enqueue a JobWorkItem on the scheduler. */
    public static void enqueueWork(JobScheduler scheduler, JobInfo info, JobWorkItem item) {
        // JobScheduler.enqueue adds the item to the pending work of the job described by info.
        scheduler.enqueue(info, item);
    }

    /** Create a JobWorkItem from an intent. */
    public static JobWorkItem newJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    /** Get the binder from a JobServiceEngine (the compat service's engine impl is one). */
    public static IBinder getBinderOf(final JobServiceEngine engineImpl) {
        return engineImpl.getBinder();
    }

    /**
     * Writes the field directly; mode is expected to be one of the Configuration.COLOR_MODE_*
     * flags.
     */
    public static void setColorMode(Configuration cfg, int mode) { cfg.colorMode = mode; }

    public static void enableSafeBrowsing(WebSettings ws) { ws.setSafeBrowsingEnabled(true); }

    /**
     * Components 0 to 2 are red, green and blue in the colour's own colour space.
     */
    public static float getRed(Color c) { return c.getComponent(0); }

    public static float getGreen(Color c) { return c.getComponent(1); }

    public static float getBlue(Color c) { return c.getComponent(2); }
}
