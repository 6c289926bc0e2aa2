/*
 * Logs throwables at error level, with message and stack trace, under one tag.
 */
package unified.vpn.sdk

import android.util.Log

class Logger(private val tag: String) {
    fun error(e: Throwable) {
        Log.e(tag, e.message, e)
    }

    companion object {
        fun create(tag: String) = Logger(tag)
    }
}
