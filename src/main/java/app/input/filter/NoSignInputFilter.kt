package app.input.filter

import android.text.InputFilter
import android.text.Spanned
import app.util.PasswordUtils
import app.util.ToastUtil
import com.galravex.legendbox.R

/**
 * 非法字符过滤器
 *
 */
class NoSignInputFilter : InputFilter {

    /**
     * Drops the whole insertion when containsSpecialSign matches and shows a toast. Returning null
     * accepts it unchanged.
     */
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        if (PasswordUtils.containsSpecialSign(source.toString())) {
            ToastUtil.showResIdToast(R.string.no_input_sign)
            return ""
        }
        return null
    }
}
