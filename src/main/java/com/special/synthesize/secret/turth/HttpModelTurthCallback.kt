/*
 * Turns OkHttp's asynchronous outcome into one sendResult call on the view. The HeadInfo given at
 * construction is passed through unchanged.
 */
package com.special.synthesize.secret.turth

import com.special.synthesize.common.http.assist.view.HttpJsonView
import com.special.synthesize.common.http.assist.view.join.HeadInfo
import com.special.synthesize.common.http.assist.view.join.Headers
import com.special.synthesize.common.http.assist.view.join.HttpTool
import com.special.synthesize.common.http.assist.view.join.KeyValueInfo

import java.io.IOException
import java.util.Stack

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class HttpModelTurthCallback(private val view: HttpJsonView<*>, private val headInfo: HeadInfo) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // With no response, the code comes from the exception and the headers are those of the
        // sent request. The body is empty and the success flag is false.
        view.sendResult(HttpTool.exceptionToErrorCode(e), getHeaders(call.request().headers), headInfo, byteArrayOf(), e, false)
    }

    override fun onResponse(call: Call, response: Response) {
        // Non-2xx responses also arrive here with isSuccessful false, so the view tells them apart
        // by the flag and the code. The whole body is read into memory.
        view.sendResult(response.code, getHeaders(response.headers), headInfo, response.body!!.bytes(), Throwable(), response.isSuccessful)
    }

    // Copies the OkHttp headers into the app's key/value stack.
    private fun getHeaders(headers: okhttp3.Headers): Headers {
        val stack = Stack<KeyValueInfo>()
        // Index order keeps headers in the order they were received. A repeated name, such as two
        // "A" headers, stays as two separate entries.
        for (i in 0 until headers.size) {
            stack.add(KeyValueInfo(headers.name(i), headers.value(i)))
        }
        return Headers(stack)
    }
}
