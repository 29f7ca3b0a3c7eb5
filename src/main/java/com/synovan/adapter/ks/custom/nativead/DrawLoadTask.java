/*
 * Runnable that performs a deferred draw-ad load on the application context. When the load
 * returns, it tells ThreadUtils the task has finished.
 */
package com.synovan.adapter.ks.custom.nativead;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

class DrawLoadTask implements Runnable {

    public final DrawAdLoader loader;

    public final Context context;

    public final MediationAdSlotValueSet vs;

    public DrawLoadTask(
            DrawAdLoader loader,
            Context context,
            final MediationAdSlotValueSet vs
    ) {
        this.loader = loader;
        this.context = context;
        this.vs = vs;
    }

    @Override
    public final void run() {
        final Context ctx = this.context;
        this.loader.loadAd(ctx.getApplicationContext(), this.vs);
        // The key is the fully qualified class name, so all DrawLoadTask instances report under
        // the same key.
        final String key = this.getClass().getName();
        // This line runs only after loadAd returns normally; if loadAd throws, the finish notice
        // is skipped.
        ThreadUtils.onTaskFinished(ctx.getApplicationContext(), key);
    }

}
