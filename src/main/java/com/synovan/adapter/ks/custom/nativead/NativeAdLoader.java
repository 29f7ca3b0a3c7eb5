/*
 * Turns a wrapper's request to show into a state object plus work posted through
 * ThreadUtils.runOnUiThread, and returns the state at once so viewOf can read its view later. A
 * feed state renders the Kuaishou feed ad with a listener that holds the state. A draw state takes
 * the draw view, puts it into the host's container, wires the click views, and reports one
 * impression per bind.
 */
package com.synovan.adapter.ks.custom.nativead;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.ks.base.config.MediationViewBinder;
import com.kwad.sdk.api.KsFeedAd;

import java.util.List;
import java.util.function.Function;

/**
 * Shows loaded ads for the mediation: a feed ad is rendered into its view, a draw ad is bound to the
 * host's container and click views; both on the main thread.
 */
public class NativeAdLoader {

    static FeedRenderState renderFeed(KsFeedAdWrapper ad) {
        FeedRenderState state = new FeedRenderState(ad);
        // The render is only posted, so the caller may receive the state before feedView is set.
        ThreadUtils.runOnUiThread(new FeedRenderRunnable(state));
        return state;
    }

    static DrawRenderState bindDraw(GMDrawAdWrapper ad, Activity activity, ViewGroup container, List views, List clickViews) {
        DrawRenderState state = new DrawRenderState(ad);
        ThreadUtils.runOnUiThread(new DrawRenderRunnable(state));
        // Posted after the render task. bindViews still renders first if drawView is null when it
        // runs.
        ThreadUtils.runOnUiThread(new DrawBindTask(state, activity, container, views, clickViews, ad.gmBridge));
        return state;
    }

    /** The view a state has produced so far (null before rendering). */
    static Object viewOf(Object state) throws Exception {
        // Any state that is not a FeedRenderState is cast to DrawRenderState, so another type
        // throws ClassCastException.
        return state instanceof FeedRenderState ? new FeedRenderCallable((FeedRenderState) state).call()
                : new DrawRenderCallable((DrawRenderState) state).call();
    }

    static class FeedRenderState {
        final KsFeedAdWrapper renderer;
        final KsFeedAd ksFeedAd;
        final Function<SparseArray<Object>, Object> mGMAd;
        View feedView;

        FeedRenderState(KsFeedAdWrapper renderer) {
            this.renderer = renderer;
            this.ksFeedAd = renderer.feedAd;
            this.mGMAd = renderer.gmBridge;
        }

        void render() {
            // The context is read through the weak reference only at render time.
            ksFeedAd.render(renderer.contextRef.get(), new FeedRenderListener(this));
        }

        Object result() {
            return feedView;
        }
    }

    static class DrawRenderState {
        final GMDrawAdWrapper ad;
        View drawView;

        DrawRenderState(GMDrawAdWrapper ad) {
            this.ad = ad;
        }

        void render() {
            Context context = ad.contextRef.get();
            // If the context has been collected, drawView stays null.
            if (context != null) {
                drawView = ad.ksDrawAd.getDrawView(context);
            }
        }

        void bindViews(Activity activity, ViewGroup container, List views, List clickViews, MediationViewBinder binder) {
            // Covers a bind that runs before the posted render.
            if (drawView == null) {
                render();
            }
            // Clearing first means a second bind swaps the draw view rather than stacking two.
            container.removeAllViews();
            container.addView(drawView);
            InteractionListener listener = new InteractionListener(ad);
            // setOnClickListener replaces any listener the host had set on each click view.
            for (Object view : clickViews) {
                ((View) view).setOnClickListener(v -> listener.onAdClicked());
            }
            // Reported once per bind, when binding runs, not when the view is actually seen.
            listener.onAdShow();
        }

        Object result() {
            return drawView;
        }
    }
}
