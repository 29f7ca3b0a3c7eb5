/*
 * Records each reported exception in three ways. It is pushed onto exceptionStack, posted as an
 * "Exception" event under its path, and logged at error level.
 */
package com.special.synthesize.secret.manager.exception

import android.util.Log

import com.special.synthesize.essential.EventAny
import com.special.synthesize.secret.manager.exception.assist.ExceptionContract
import com.special.synthesize.secret.manager.exception.assist.ExceptionInfo

import java.util.Stack

class ExceptionManager {

    /**
     * Grows by one per recordException call. Nothing here removes entries, so it keeps every
     * recorded exception in order.
     */
    val exceptionStack = Stack<ExceptionInfo>()

    fun recordException(path: String?, layer: ExceptionContract.Layer, lifecycle: ExceptionContract.Lifecycle, e: Exception?) {
        val exceptionInfo = ExceptionInfo(path, layer, lifecycle, e)
        // The stored ExceptionInfo carries the path, layer, lifecycle and exception.
        exceptionStack.add(exceptionInfo)
        EventAny.post(path, "Exception", exceptionInfo)
        Log.e("_Master", "path=$path,layer=$layer,lifecycle=$lifecycle,e=$e")
    }
}
