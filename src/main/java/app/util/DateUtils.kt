package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Server times in seconds or milliseconds, as text and back.
 */
object DateUtils {

    @JvmStatic
    fun formatSeconds(seconds: Number?, pattern: String): String = DateFormatter.formatDate(seconds, pattern)

    @JvmStatic
    fun formatTimestamp(millis: Number?, pattern: String): String = DateFormatter.formatTimestamp(millis, pattern)

    /**
     * How long ago: 刚刚 under a minute, then minutes, hours, days up to a week, then the date.
     */
    @JvmStatic
    fun formatRelativeTime(millis: Number?): String {
        val time = millis?.toLong() ?: 0L
        val diff = (System.currentTimeMillis() - time) / 1000
        return when {
            diff < 60 -> "刚刚"
            diff < 3600 -> "${diff / 60}分钟前"
            diff < 86400 -> "${diff / 3600}小时前"
            diff < 7 * 86400 -> "${diff / 86400}天前"
            else -> formatTimestamp(time, "yyyy-MM-dd")
        }
    }

    /**
     * The text's time in seconds, or null when it does not match the pattern.
     */
    @JvmStatic
    fun parseToSeconds(text: String, pattern: String): Long? = try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(text)?.time?.div(1000)
    } catch (e: ParseException) {
        null
    }
}
