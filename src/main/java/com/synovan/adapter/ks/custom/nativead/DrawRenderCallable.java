/*
 * Wraps the draw render state's result() in a Callable, so the value can be fetched as a task.
 */
package com.synovan.adapter.ks.custom.nativead;

import java.util.concurrent.Callable;

/**
 * 全屏视频广告任务Callable
 *
 */
class DrawRenderCallable implements Callable {

    public final NativeAdLoader.DrawRenderState holder;

    public DrawRenderCallable(NativeAdLoader.DrawRenderState holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        return this.holder.result();
    }

}
