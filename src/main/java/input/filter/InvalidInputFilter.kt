package input.filter

import android.text.InputFilter
import android.text.Spanned
import app.ids.StringRes
import app.util.PasswordUtils
import app.util.ToastUtils

class InvalidInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (
            PasswordUtils.containsSpecialSign(source.toString())
            || PasswordUtils.containsWhitespace(source.toString())
        ) {
            ToastUtils.showCenterToast(StringRes.S5)
            return ""
        }
        return null
    }
}
