/*
 * Maps a network failure thrown by a request to a fixed integer error code, returning 16 for
 * anything not matched.
 */
package com.special.synthesize.common.http.assist.view.join

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class HttpTool {

    companion object {

        fun exceptionToErrorCode(throwable: Throwable): Int {
            // ConnectException is a SocketException, so its branch must stay above that one or it
            // would yield 12.
            return when (throwable) {
                is UnknownHostException -> 15
                is ConnectException -> 13
                is SocketException -> 12
                is SocketTimeoutException -> 14
                else -> 16
            }
        }
    }
}
