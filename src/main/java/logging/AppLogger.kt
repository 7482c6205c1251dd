/*
 * Writes debug messages to logcat under the tag AppLogger.
 */
package logging

import android.util.Log

object AppLogger {
    @JvmStatic
    fun d(message: String) {
        Log.d("AppLogger", message)
    }
}
