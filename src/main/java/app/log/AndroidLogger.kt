/*
 * Forwards each Logger call to the matching android.util.Log level with the tag and message
 * unchanged; errorWithThrowable also hands over the throwable.
 */
package app.log

import android.util.Log

class AndroidLogger : app.log.Logger {
    override fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    override fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun errorWithThrowable(tag: String, msg: String, error: Throwable) {
        Log.e(tag, msg, error)
    }

    override fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
