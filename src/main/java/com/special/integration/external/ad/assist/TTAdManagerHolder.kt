package com.special.integration.external.ad.assist

import java.io.InputStream

/**
 * Process-wide state of the ad SDK's init.
 */
object TTAdManagerHolder {

    @JvmField
    var isInitialized = false

    /**
     * Reads the whole stream into memory as UTF-8; the stream is not closed here.
     */
    fun readStream(inputStream: InputStream): String = inputStream.readBytes().toString(Charsets.UTF_8)
}
