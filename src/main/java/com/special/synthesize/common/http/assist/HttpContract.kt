/*
 * Splits HTTP work into two parts. A Model, with init and sendRequest, reports each result to an
 * HttpJsonView. A View gets either onSuccess or onFailure with the HTTP status, the headers and
 * the raw response bytes.
 */
package com.special.synthesize.common.http.assist

import android.content.Context

import com.special.synthesize.common.http.assist.model.join.Configuration
import com.special.synthesize.common.http.assist.view.HttpJsonView
import com.special.synthesize.common.http.assist.view.join.HeadInfo
import com.special.synthesize.common.http.assist.view.join.Headers

import java.util.concurrent.ConcurrentHashMap

interface HttpContract {

    interface Model {

        fun init(context: Context, configuration: Configuration?)

        fun sendRequest(
            url: String,
            header: ConcurrentHashMap<*, *>?,
            requestContent: String,
            headInfo: HeadInfo,
            view: HttpJsonView<*>?
        )
    }

    interface View {

        /**
         * Only success carries a HeadInfo, which names the envelope fields to read from the body.
         */
        fun onSuccess(httpCode: Int, headers: Headers, headInfo: HeadInfo, responseBytes: ByteArray)

        fun onFailure(httpCode: Int, headers: Headers, responseBytes: ByteArray, e: Throwable)
    }
}
