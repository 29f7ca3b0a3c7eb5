/*
 * Runnable that calls render() on the held draw render state, so rendering can be queued as a
 * task.
 */
package com.synovan.adapter.ks.custom.nativead;

class DrawRenderRunnable implements Runnable {

    public final NativeAdLoader.DrawRenderState holder;

    public DrawRenderRunnable(NativeAdLoader.DrawRenderState holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.render();
    }

}
