package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates from server times: seconds (formatDate, formatDateTime) or milliseconds (formatTimestamp).
 */
object DateFormatter {

    @JvmStatic
    val instance: DateFormatter
        get() = this

    @JvmStatic
    fun formatTimestamp(millis: Number?, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis?.toLong() ?: 0L))

    @JvmStatic
    fun formatDate(seconds: Number?, pattern: String): String = formatTimestamp((seconds?.toLong() ?: 0L) * 1000, pattern)

    @JvmStatic
    fun formatDateTime(seconds: Number?): String = formatDate(seconds, "yyyy-MM-dd HH:mm:ss")
}
