package com.velraria.server.ctsweather.util

import java.io.Closeable
import java.io.IOException

object StreamUtil {
    /** Closes the stream, ignoring a null stream and any error on close. */
    @JvmStatic
    fun close(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: IOException) {
        }
    }
}
