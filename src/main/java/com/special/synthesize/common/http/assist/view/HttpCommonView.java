package com.special.synthesize.common.http.assist.view;

import com.special.synthesize.common.http.assist.view.join.HeadInfo;
import com.special.synthesize.common.http.assist.view.join.Headers;

/**
 * The caller's side of a request: HttpJsonView turns the raw result into onStatus (a parsed
 * response) or onProgress (an error code and message), which callers override.
 */
public abstract class HttpCommonView<T> extends HttpBaseView<T> {

    /**
     * Every hook here is empty, so a caller overrides only the ones it uses.
     */
    public void onProgress(int httpCode, int code, String message, String responseByteStr) {
    }

    /**
     * code is the envelope's code, and info is the data part as T.
     */
    public void onStatus(String message, String responseByteStr, int code, T info) {
    }

    @Override
    public void onSuccess(int httpCode, Headers headers, HeadInfo headInfo, byte[] responseBytes) {
    }

    @Override
    public void onFailure(int httpCode, Headers headers, byte[] responseBytes, Throwable e) {
    }
}
