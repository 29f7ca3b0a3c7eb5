/*
 * Wraps the feed render state's result() in a Callable, so the value can be fetched as a task.
 */
package com.synovan.adapter.ks.custom.nativead;

import java.util.concurrent.Callable;

/**
 * 信息流广告任务Callable
 *
 */
class FeedRenderCallable implements Callable {

    public final NativeAdLoader.FeedRenderState holder;

    public FeedRenderCallable(NativeAdLoader.FeedRenderState holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        return this.holder.result();
    }

}
