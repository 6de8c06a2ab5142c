package app.util

import app.log.LogHelper

/**
 * Static log calls; output goes through app.log.LogHelper like LogUtils.
 */
object Logger {

    @JvmStatic
    fun log(tag: String?, msg: String?) = LogHelper.logDebug("$tag", "$msg")

    @JvmStatic
    fun debug(tag: String?, msg: String?) = LogHelper.logDebug("$tag", "$msg")

    @JvmStatic
    fun info(tag: String?, msg: String?) = LogHelper.logInfo("$tag", "$msg")
}
