package app.ids

import app.context.ContextHolder

/**
 * The application context (from ContextHolder, set by app.AppContext.init) under the names the
 * app.ids callers use.
 */
object AppContext {

    @JvmStatic
    val appContext
        get() = ContextHolder.getContext()

    val globalContext
        @JvmName("globalContextValue") get() = ContextHolder.getContext()

    @JvmStatic
    fun get() = ContextHolder.getContext()

    @JvmStatic
    fun getContext() = ContextHolder.getContext()

    @JvmStatic
    fun context() = ContextHolder.getContext()

    @JvmStatic
    fun getInstance() = ContextHolder.getContext()

    /**
     * The current activity when there is one, otherwise the application context.
     */
    @JvmStatic
    fun getCurrentContext() = ContextHolder.getCurrentContext()

    @JvmStatic
    fun getCurrentActivity() = ContextHolder.getCurrentActivity()

    @JvmStatic
    fun currentActivity() = ContextHolder.getCurrentActivity()
}
