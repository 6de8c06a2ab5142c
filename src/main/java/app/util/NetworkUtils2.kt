package app.util

import android.content.Context
import android.net.ConnectivityManager
import app.context.ContextHolder

/**
 * Network state of the device, read from ConnectivityManager with the application context.
 * isConnected and isNetworkAvailable can be read as properties or called.
 */
object NetworkUtils2 {

    /**
     * -1 without a connection, otherwise the ConnectivityManager type (TYPE_WIFI, TYPE_MOBILE, ...).
     */
    @JvmStatic
    fun getNetworkType(context: Context?): Int {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = manager?.activeNetworkInfo
        return if (info != null && info.isConnected) info.type else -1
    }

    val isNetworkAvailable: Boolean
        @JvmName("isNetworkAvailableValue") get() = isNetworkAvailable()

    val isConnected: Boolean
        @JvmName("isConnectedValue") get() = isNetworkAvailable()

    @JvmStatic
    fun isNetworkAvailable(): Boolean = getNetworkType(ContextHolder.getContext()) != -1

    @JvmStatic
    fun isNetworkConnected(): Boolean = isNetworkAvailable()

    @JvmStatic
    fun isConnected(): Boolean = isNetworkAvailable()

    @JvmStatic
    fun isWifiConnected(): Boolean = getNetworkType(ContextHolder.getContext()) == ConnectivityManager.TYPE_WIFI

    @JvmStatic
    fun isMobileNetwork(): Boolean = getNetworkType(ContextHolder.getContext()) == ConnectivityManager.TYPE_MOBILE

    /**
     * Videos are loaded ahead only on Wi-Fi.
     */
    @JvmStatic
    fun canPreloadVideo(): Boolean = isWifiConnected()
}
