/*
 * Open base model for HttpContract.Model. It overrides init and sendRequest as final, so a
 * subclass cannot replace either one and can only add new members.
 */
package com.special.synthesize.common.http.assist.model

import android.content.Context
import com.special.synthesize.common.http.assist.HttpContract
import com.special.synthesize.common.http.assist.model.join.Configuration
import com.special.synthesize.common.http.assist.view.HttpJsonView
import com.special.synthesize.common.http.assist.view.join.HeadInfo
import java.util.concurrent.ConcurrentHashMap

open class HttpModel : HttpContract.Model {
    final override fun init(context: Context, configuration: Configuration?) {
    }

    final override fun sendRequest(
        url: String,
        header: ConcurrentHashMap<*, *>?,
        requestContent: String,
        headInfo: HeadInfo,
        view: HttpJsonView<*>?
    ) {
    }

}
