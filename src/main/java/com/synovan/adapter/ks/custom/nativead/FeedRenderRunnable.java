/*
 * Runnable that calls render() on the held feed render state, so rendering can be queued as a
 * task.
 */
package com.synovan.adapter.ks.custom.nativead;

class FeedRenderRunnable implements Runnable {

    public final NativeAdLoader.FeedRenderState holder;

    public FeedRenderRunnable(NativeAdLoader.FeedRenderState holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.render();
    }

}
