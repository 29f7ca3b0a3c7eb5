/*
 * Single entry point for HTTP calls. sendRequest wraps the caller's HttpCommonView in an
 * HttpJsonView bound to the target class. It then hands the URL, headers, body and head info to
 * the model held by the shared HttpPresenter. That model must be assigned before the first
 * request.
 */
package com.special.synthesize.common.http

import com.special.synthesize.common.http.assist.HttpPresenter
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.common.http.assist.view.HttpJsonView
import com.special.synthesize.common.http.assist.view.join.HeadInfo
import java.util.concurrent.ConcurrentHashMap

class HttpUtils {
    companion object {

        /**
         * 发送http请求
         * @param[url]  请求地址
         * @param[header]  Http请求头信息
         * @param[requestContent]   请求参数
         * @param[info]  Json映射的类   没有映射可随便填，不进行json转类进行返回
         * @param[httpCommonView]     记得将本元素设置成员变量
         *
         */
        fun <JsonData> sendRequest(
            url: String,
            header: ConcurrentHashMap<*, *>?,
            requestContent: String,
            headInfo: HeadInfo,
            info: Class<JsonData>,
            httpCommonView: HttpCommonView<JsonData>
        ) {
            // httpModel is lateinit, so calling this before it is set throws
            // UninitializedPropertyAccessException.
            HttpPresenter.getInstance().httpModel.sendRequest(
                url,
                header,
                requestContent, headInfo,
                HttpJsonView<JsonData>(info, httpCommonView)
            )
        }
    }
}
