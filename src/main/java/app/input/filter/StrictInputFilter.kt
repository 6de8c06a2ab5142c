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
class StrictInputFilter : InputFilter {

    /**
     * Also rejects input that containsWhitespace matches. The insertion is dropped as a whole and the
     * same toast is shown.
     */
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        if (PasswordUtils.containsWhitespace(source.toString()) || PasswordUtils.containsSpecialSign(source.toString())) {
            ToastUtil.showResIdToast(R.string.no_input_sign)
            return ""
        }
        return null
    }
}
