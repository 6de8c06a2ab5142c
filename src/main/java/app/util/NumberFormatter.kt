/*
 * Formats a double with exactly two decimals, e.g. 2 gives "2.00", with half-even rounding and the
 * default-locale separator; on failure it returns empty.
 */
package app.util

import java.text.DecimalFormat

object NumberFormatter {

    /**
     * 格式化小数保留两位
     */
    fun formatTwoDecimals(number: Double): String {
        val formatter = "0.00"
        val decimalFormat = DecimalFormat(formatter)
        var result = ""
        try {
            result = decimalFormat.format(number)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
