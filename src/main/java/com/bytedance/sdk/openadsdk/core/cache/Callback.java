package com.bytedance.sdk.openadsdk.core.cache;

/**
 * The result of loading cached ad data: an error, the data, or the data with whether it was loaded.
 */
public interface Callback<T> {

    void onError(int code, String message);

    void onSuccess(T data);

    /**
     * Carries the loaded flag beside the data, which onSuccess lacks.
     */
    void onLoaded(T data, boolean loaded);
}
