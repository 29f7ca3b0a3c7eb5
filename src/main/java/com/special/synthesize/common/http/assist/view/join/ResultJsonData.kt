package com.special.synthesize.common.http.assist.view.join

import org.json.JSONObject

/**
 * Splits a response body into its envelope (code and message, named by headInfo) and the data part;
 * a body that is no JSON object has code 0, an empty message and no data.
 */
class ResultJsonData<T>(body: String, headInfo: HeadInfo) {

    class Header(val code: Int, val msg: String?)

    var header: Header? = null

    var response: String? = null

    init {
        // Any body that is not a JSON object, such as an array or plain text, leaves json null and
        // falls back to the defaults below.
        val json = try {
            JSONObject(body)
        } catch (e: Exception) {
            null
        }
        header = Header(json?.optInt(headInfo.code) ?: 0, json?.optString(headInfo.msg) ?: "")
        // The data is kept as text. For example, {"code":200,"data":{"a":1}} gives code 200, msg
        // "" and response {"a":1}, and a missing data key gives "".
        response = json?.opt(headInfo.data)?.toString() ?: ""
    }
}
