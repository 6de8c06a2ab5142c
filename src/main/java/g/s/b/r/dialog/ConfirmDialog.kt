/*
 * A CommonDialog preset at construction with title, negative and positive texts read from the
 * context's string resources.
 */
package g.s.b.r.dialog

import android.content.Context
import app.base.CommonDialog
import app.ids.StringRes

class ConfirmDialog(context: Context) : CommonDialog(context) {
    init {
        setNegativeText(context.resources.getString(StringRes.confirm_dialog_negative))
        setPositiveText(context.resources.getString(StringRes.confirm_dialog_positive))
        setTitleText(context.resources.getString(StringRes.confirm_dialog_title))
    }
}
