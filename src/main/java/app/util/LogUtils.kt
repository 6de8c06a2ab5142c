package app.util

import app.log.LogHelper

/**
 * Static log calls for Java and Kotlin callers; output goes through app.log.LogHelper, so nothing
 * is printed while LogConfig.enabled is false.
 */
object LogUtils {

    @JvmStatic
    fun log(tag: String?, msg: String?) = LogHelper.logDebug("$tag", "$msg")

    @JvmStatic
    fun d(tag: String?, msg: String?) = LogHelper.logDebug("$tag", "$msg")

    @JvmStatic
    fun debug(tag: String?, msg: String?) = LogHelper.logDebug("$tag", "$msg")

    @JvmStatic
    fun verbose(tag: String?, msg: String?) = LogHelper.logDebug("$tag", "$msg")

    @JvmStatic
    fun info(tag: String?, msg: String?) = LogHelper.logInfo("$tag", "$msg")

    @JvmStatic
    fun e(tag: String?, msg: String?) = LogHelper.logError("$tag", "$msg")

    @JvmStatic
    fun error(tag: String?, msg: String?) = LogHelper.logError("$tag", "$msg")

    @JvmStatic
    fun logError(tag: String?, msg: String?) = LogHelper.logError("$tag", "$msg")
}
