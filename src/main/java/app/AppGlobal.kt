package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.context.ContextHolder
import app.prefs.LoginUserPrefs

/**
 * Global access to the application context and the current activity (both from ContextHolder),
 * and the way back to a tab of the main screen.
 */
object AppGlobal {

    val context: Context
        @JvmName("context") get() = ContextHolder.getContext()

    val currentActivity: Activity?
        @JvmName("currentActivityValue") get() = ContextHolder.getCurrentActivity()

    /**
     * The stored token of the logged-in user, or null when nobody is logged in.
     */
    val userInfo: String?
        get() = LoginUserPrefs.getToken().ifEmpty { null }

    @JvmStatic
    fun getApplicationContext() = ContextHolder.getContext()

    @JvmStatic
    fun getContext() = ContextHolder.getContext()

    @JvmStatic
    fun getInstance() = ContextHolder.getContext()

    @JvmStatic
    fun getCurrentActivity() = ContextHolder.getCurrentActivity()

    @JvmStatic
    fun currentActivity() = ContextHolder.getCurrentActivity()

    @JvmStatic
    fun getTopActivity() = ContextHolder.getCurrentActivity()

    /**
     * Brings BoxMainActivity to the front; its onNewIntent reads the show_tab_* flags of the bundle.
     */
    @JvmStatic
    fun openMainTab(bundle: Bundle) {
        val from: Context = ContextHolder.getCurrentActivity() ?: ContextHolder.getContext()
        // Named rather than imported, so this context helper (used by prefs and storage) does not
        // depend at compile time on the main screen and everything it reaches.
        val intent = Intent().setClassName(from, "com.galravex.legendbox.main.BoxMainActivity")
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (from !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        from.startActivity(intent)
    }
}
