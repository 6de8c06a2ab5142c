package app.util

import android.content.Context
import android.text.SpannableString

/**
 * The span, money and toast helpers of CommonUtils under the name these callers use.
 */
object TextFormatUtils {

    @JvmStatic
    fun applySpan(text: String, start: Int, end: Int, span: Any): SpannableString = CommonUtils.applySpan(text, start, end, span)

    @JvmStatic
    fun formatMoney(cents: Number): String = CommonUtils.formatCentsAsMoney(cents)

    @JvmStatic
    fun showToast(context: Context?, text: String?) = ToastUtil.showToast(text)
}
