/*
 * Wraps a Callback and defers each of its three events through MainThread.post. The delegate then
 * receives them from that posted task rather than on the caller's thread.
 */
package com.bytedance.sdk.openadsdk.core.cache;

import com.bytedance.sdk.openadsdk.util.MainThread;

public class MainThreadCallback<T> implements Callback<T> {
   private final Callback<T> callback;

   @Override
   public void onError(final int code, final String message) {
      // The code and message are captured as final, so the posted task delivers the values given
      // at the time of the call.
      MainThread.post(new Runnable() {
         @Override
         public void run() {
            // A null delegate is accepted, and events are then silently dropped. The check runs
            // when the task executes.
            if (MainThreadCallback.this.callback != null) {
               MainThreadCallback.this.callback.onError(code, message);
            }
         }
      });
   }

   @Override
   public void onSuccess(final T data) {
      MainThread.post(new Runnable() {
         @Override
         public void run() {
            if (MainThreadCallback.this.callback != null) {
               MainThreadCallback.this.callback.onSuccess(data);
            }
         }
      });
   }

   @Override
   public void onLoaded(final T data, final boolean loaded) {
      MainThread.post(new Runnable() {
         @Override
         public void run() {
            if (MainThreadCallback.this.callback != null) {
               MainThreadCallback.this.callback.onLoaded(data, loaded);
            }
         }
      });
   }

   /**
    * The constructor does not check the callback; a null value is allowed.
    */
   public MainThreadCallback(Callback<T> callback) {
      this.callback = callback;
   }
}
