package app.mobile.client

import app.context.ContextHolder

/**
 * The application context and the current activity, from ContextHolder.
 */
object AppContext {

    val context
        get() = ContextHolder.getContext()

    val currentActivity
        get() = ContextHolder.getCurrentActivity()
}
