package app.util

/**
 * Prices with two decimals, as NumberFormatter formats them.
 */
object PriceFormatter {

    @JvmField
    val instance: PriceFormatter = this

    @JvmStatic
    fun formatDecimal2(value: Double): String = NumberFormatter.formatTwoDecimals(value)
}
