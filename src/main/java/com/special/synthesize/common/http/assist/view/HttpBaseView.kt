/*
 * Moves a request's outcome onto the main thread. sendResult packs the status code, headers, head
 * info, body bytes, error and a success flag into a Bundle and posts it to a Handler on the main
 * looper. handleMessage unpacks it and calls onSuccess or onFailure, so those callbacks run on the
 * UI thread whichever thread calls sendResult.
 */
package com.special.synthesize.common.http.assist.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.special.synthesize.common.http.assist.HttpContract
import com.special.synthesize.common.http.assist.view.join.HeadInfo
import com.special.synthesize.common.http.assist.view.join.Headers
import java.util.Stack

abstract class HttpBaseView<DATA> : HttpContract.View {

    /**
     * Bound to the main looper when the view is built, so results are handled one at a time in the
     * order they were posted.
     */
    private val handle: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(message: Message) {
                super.handleMessage(message)
                val bundle = message.data
                val httpCode = bundle.getInt("httpCode")
                // Null headers or response bytes from sendResult are handed on as empty ones.
                val headers = bundle.getSerializable("Headers") as Headers? ?: Headers(Stack())
                // HeadInfo is cast without a null check; sendResult's non-null parameter
                // guarantees one is present.
                val headInfo = bundle.getSerializable("HeadInfo") as HeadInfo
                val responseBytes = bundle.getByteArray("ResponseBytes") ?: byteArrayOf()
                // Error is also read as non-null, so every result, successful ones included, must
                // carry a Throwable.
                val error = bundle.getSerializable("Error") as Throwable
                val state = bundle.getBoolean("State")
                // On true, onSuccess gets head info but no error; on false, onFailure gets the
                // error but no head info.
                when (state) {
                    true -> {
                        onSuccess(httpCode, headers, headInfo, responseBytes)
                    }
                    else -> {
                        onFailure(httpCode, headers, responseBytes, error)
                    }
                }
            }
        }

    fun sendResult(
        httpCode: Int,
        headers: Headers?,
        headInfo: HeadInfo,
        responseBytes: ByteArray?,
        error: Throwable,
        state: Boolean,
    ) {
        // A fresh Message is built for each result; the Bundle keys here must match those read in
        // handleMessage.
        handle.sendMessage(Message().apply {
            data = Bundle().apply {
                putInt("httpCode", httpCode)
                putSerializable("Headers", headers)
                putSerializable("HeadInfo", headInfo)
                putByteArray("ResponseBytes", responseBytes)
                putSerializable("Error", error)
                putBoolean("State", state)
            }
        })
    }
}
