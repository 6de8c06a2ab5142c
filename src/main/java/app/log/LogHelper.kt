/*
 * Sends logs through LogConfig: nothing is written until enabled is set to true, and calls are
 * dropped while logger is null. Both fields are read on every call, so changing either one takes
 * effect at once, with no re-initialisation.
 */
package app.log

object LogHelper {
    fun logDebug(tag: String, msg: String) {
        if (!LogConfig.enabled) return
        LogConfig.logger?.debug(tag, msg)
    }

    fun logError(tag: String, msg: String) {
        if (!LogConfig.enabled) return
        LogConfig.logger?.error(tag, msg)
    }

    fun logErrorWithThrowable(tag: String, msg: String, error: Throwable) {
        if (!LogConfig.enabled) return
        LogConfig.logger?.errorWithThrowable(tag, msg, error)
    }

    fun logInfo(tag: String, msg: String) {
        if (!LogConfig.enabled) return
        LogConfig.logger?.info(tag, msg)
    }

    fun logWarn(tag: String, msg: String) {
        if (!LogConfig.enabled) return
        LogConfig.logger?.warn(tag, msg)
    }
}
