package app.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned

/**
 * Spans, money texts and toasts.
 */
object CommonUtils {

    /**
     * The text with the span over [start, end).
     */
    @JvmStatic
    fun applySpan(text: String, start: Int, end: Int, span: Any): SpannableString {
        val spannable = SpannableString(text)
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * An amount in cents as yuan with two decimals: 5000 gives "50.00".
     */
    @JvmStatic
    fun formatCentsAsMoney(cents: Number): String = NumberFormatter.formatTwoDecimals(cents.toDouble() / 100)

    @JvmStatic
    fun formatTwoDecimals(value: Number): String = NumberFormatter.formatTwoDecimals(value.toDouble())

    @JvmStatic
    fun showToast(context: Context?, text: String?) = ToastUtil.showToast(text)
}

/**
 * The string with the span over [start, end).
 */
fun String.applySpan(start: Int, end: Int, span: Any): SpannableString = CommonUtils.applySpan(this, start, end, span)
