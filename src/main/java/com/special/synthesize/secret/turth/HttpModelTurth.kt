/*
 * Sends JSON POST requests asynchronously. init builds the OkHttp client. sendRequest then builds
 * a request from the URL, header map and body text, and enqueues it with an HttpModelTurthCallback
 * that reports the outcome to the view. Errors raised while building or enqueuing go straight to
 * the view's onFailure. init must run first, because the client is null until then.
 */
package com.special.synthesize.secret.turth

import android.content.Context

import com.special.synthesize.common.http.assist.HttpContract
import com.special.synthesize.common.http.assist.model.join.Configuration
import com.special.synthesize.common.http.assist.view.HttpJsonView
import com.special.synthesize.common.http.assist.view.join.HeadInfo
import com.special.synthesize.common.http.assist.view.join.Headers
import com.special.synthesize.common.http.assist.view.join.HttpTool

import java.util.Stack
import java.util.concurrent.ConcurrentHashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Model : posts JSON requests through OkHttp.
 */
class HttpModelTurth : HttpContract.Model {

    //region Field

    private var client: OkHttpClient? = null

    //endregion

    //region Life Cycle

    override fun init(context: Context, configuration: Configuration?) {
        // Context and configuration are not read, so the client uses OkHttp defaults.
        client = OkHttpClient().newBuilder().build()
    }

    //endregion

    //region Public Function

    override fun sendRequest(url: String, map: ConcurrentHashMap<*, *>?, requestContent: String, headInfo: HeadInfo, view: HttpJsonView<*>?) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = requestContent.toRequestBody(mediaType)
        try {
            val request = Request.Builder()
                    .url(url)
                    .apply {
                        // Keys and values are converted with toString, and a null map adds no
                        // headers. OkHttp throws on invalid header characters, and the catch below
                        // reports that.
                        map?.entries?.forEach {
                            addHeader(it.key.toString(), it.value.toString())
                        }
                    }
                    .post(requestBody)
                    .build()
            client!!.newCall(request).enqueue(HttpModelTurthCallback(view!!, headInfo))
        } catch (exception: Exception) {
            // Nothing was received in this case, so the view gets empty headers and an empty body.
            view?.onFailure(HttpTool.exceptionToErrorCode(exception), Headers(Stack()), byteArrayOf(), exception)
        }
    }
    //endregion
}
