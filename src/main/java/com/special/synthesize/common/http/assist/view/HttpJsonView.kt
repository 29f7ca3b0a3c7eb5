/*
 * Decodes response bodies into a caller-chosen class with Gson and forwards results to the
 * caller's HttpCommonView. onSuccess builds a ResultJsonData from the body text and headInfo and
 * takes its msg and code. For HTTP 200 it parses the response part, or the whole body when that
 * part is empty, then reports through onStatus. A parse failure, code 5000 or any other status
 * ends instead in the wrapped view's onProgress, as does onFailure with the exception message.
 */
package com.special.synthesize.common.http.assist.view

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.special.synthesize.common.http.assist.view.join.HeadInfo
import com.special.synthesize.common.http.assist.view.join.Headers
import com.special.synthesize.common.http.assist.view.join.ResultJsonData
import com.special.synthesize.common.http.assist.view.join.json.DoubleDefault0Adapter
import com.special.synthesize.common.http.assist.view.join.json.IntegerDefault0Adapter
import com.special.synthesize.common.http.assist.view.join.json.LongDefault0Adapter

class HttpJsonView<JsonData>(
    private val info: Class<JsonData>,
    private val httpCommonView: HttpCommonView<JsonData>
) :
    HttpCommonView<JsonData>() {

    private var gson: Gson? = null

    init {
        // gson is still null when this block runs, so every instance builds its own Gson.
        if (gson == null) {
            val gsonBuilder = GsonBuilder()
            // Registers default-to-0 adapters for the primitive int, double and long types.
            gson =
                gsonBuilder
                    .registerTypeAdapter(
                        Int::class.javaPrimitiveType,
                        IntegerDefault0Adapter()
                    )
                    .registerTypeAdapter(
                        Double::class.javaPrimitiveType,
                        DoubleDefault0Adapter()
                    )
                    .registerTypeAdapter(
                        Long::class.javaPrimitiveType,
                        LongDefault0Adapter()
                    ).create()
        }

    }

    override fun onProgress(httpCode: Int, code: Int, message: String, responseByteStr: String) {
        httpCommonView.onProgress(httpCode, code, message, responseByteStr)
    }

    override fun onSuccess(
        httpCode: Int,
        headers: Headers,
        headInfo: HeadInfo,
        responseBytes: ByteArray
    ) {
        var info: JsonData? = null
        // Decodes with the platform default charset, which is UTF-8 on Android.
        val responseByteStr = String(responseBytes)
        var resultJsonData: ResultJsonData<JsonData>? =
            ResultJsonData<JsonData>(responseByteStr, headInfo)
        // header and msg are forced non-null, so a wrapper without them throws here, outside the
        // try below.
        var msg = resultJsonData!!.header!!.msg
        var code = resultJsonData.header!!.code
        when (httpCode) {
            200 -> {
                try {
                    val response: String = resultJsonData.response!!
                    // If the wrapper's response is "", the whole body text is parsed instead;
                    // otherwise only the response part is.
                    val jsonStr = if (response.isEmpty()) responseByteStr else response
                    info = gson!!.fromJson(jsonStr, this.info)
                    onStatus(msg!!, responseByteStr, code, info)
                    // Clearing resultJsonData is what skips the closing onProgress call; any
                    // failure before this line leaves it set.
                    resultJsonData = null
                } catch (e: Throwable) {
                    msg = e.message.toString()
                    code = 102
                }
            }
            // HTTP 5000 is reported as code 5000 with a fixed message.
            5000 -> {
                msg = "立即更新"
                code = 5000
            }
            else -> {
            }
        }
        // Runs on every path except a 200 whose parse and onStatus both succeeded.
        resultJsonData?.apply {
            httpCommonView.onProgress(httpCode, code, msg!!, responseByteStr)
        }
    }

    override fun onFailure(httpCode: Int, headers: Headers, responseBytes: ByteArray, e: Throwable) {
        // Failures pass code 0 and an empty body; an exception with no message yields the text
        // "null".
        httpCommonView.onProgress(httpCode, 0, e.message.toString(), "")
    }

    override fun onStatus(message: String, responseByteStr: String?, code: Int, info: JsonData?) {
        httpCommonView.onStatus(message, responseByteStr, code, info)
    }

}
