package app.util

import java.util.Locale

/**
 * A remaining time in seconds as HH:mm:ss.
 */
object TimeFormatter {

    @JvmStatic
    val instance: TimeFormatter
        get() = this

    @JvmStatic
    fun formatDuration(seconds: Number): String {
        val total = maxOf(seconds.toLong(), 0L)
        return String.format(Locale.ROOT, "%02d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60)
    }
}
