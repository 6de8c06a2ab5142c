package app.core.base

/**
 * The app's version name, as app.common.core.AppGlobal reads it.
 */
object AppGlobal {

    val versionName: String
        get() = app.common.core.AppGlobal.appVersion
}
