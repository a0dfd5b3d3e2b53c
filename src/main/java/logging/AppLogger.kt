/*
 * Sends error and info messages to Logcat under the caller's tag.
 */
package logging

import android.util.Log

object AppLogger {
    fun error(message: String, tag: String) {
        Log.e(tag, message)
    }

    fun info(message: String, tag: String) {
        Log.i(tag, message)
    }
}
