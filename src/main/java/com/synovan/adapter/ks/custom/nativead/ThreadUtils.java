/*
 * Gives deferred loads one background thread, lets rendering post back onto the main thread, and
 * logs a debug line when a task ends. Tasks passed to execute run one at a time, in the order they
 * were submitted. runOnUiThread queues the task on the main looper even when it is called from the
 * main thread.
 */
package com.synovan.adapter.ks.custom.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The worker thread that deferred loads run on, and the main thread that rendering needs.
 */
final class ThreadUtils {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    static void execute(Runnable task) {
        WORKER.execute(task);
    }

    static void runOnUiThread(Runnable task) {
        MAIN.post(task);
    }

    static void onTaskFinished(Context context, String task) {
        Log.d("KsAdapter", "finished " + task + " for " + context.getPackageName());
    }
}
