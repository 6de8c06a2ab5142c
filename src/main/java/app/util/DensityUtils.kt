package app.util

import android.content.Context
import android.content.res.Resources

/**
 * dp to pixels with the system display density.
 */
object DensityUtils {

    @JvmStatic
    fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dp2px(dp: Int): Float = dp2px(dp.toFloat())

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Float = dp2px(dp.toFloat())

    @JvmStatic
    fun intDpToPx(dp: Int): Float = dp2px(dp.toFloat())

    @JvmStatic
    fun dp(dp: Int): Float = dp2px(dp.toFloat())
}

/**
 * This many dp in pixels.
 */
val Int.dp: Float
    get() = DensityUtils.dp2px(this)
