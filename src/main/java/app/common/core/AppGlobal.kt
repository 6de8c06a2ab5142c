package app.common.core

import app.context.ContextHolder

/**
 * The application context (from ContextHolder, set by app.AppContext.init) and the app's version.
 */
object AppGlobal {

    val context
        @JvmName("context") get() = ContextHolder.getContext()

    /**
     * versionName from the package info, read once.
     */
    @JvmField
    val appVersion: String = ContextHolder.getContext().let {
        it.packageManager.getPackageInfo(it.packageName, 0).versionName ?: ""
    }

    @JvmStatic
    fun getContext() = ContextHolder.getContext()
}
