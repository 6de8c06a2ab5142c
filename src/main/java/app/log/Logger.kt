/*
 * Level-based logging contract that AndroidLogger implements with android.util.Log.
 */
package app.log

interface Logger {
    fun error(tag: String, msg: String)

    fun warn(tag: String, msg: String)

    fun errorWithThrowable(tag: String, msg: String, error: Throwable)

    fun debug(tag: String, msg: String)

    fun info(tag: String, msg: String)
}
