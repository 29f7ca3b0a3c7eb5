package com.special.synthesize.common.http.assist.view.join

import java.io.Serializable

/**
 * Names of the response envelope's fields: its status code, its message and the data that is parsed
 * into the caller's class.
 */
class HeadInfo(
    val code: String = "code",
    val msg: String = "msg",
    val data: String = "data"
) : Serializable
