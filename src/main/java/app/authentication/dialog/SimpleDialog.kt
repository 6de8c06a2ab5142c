/*
 * Configures a CommonDialog with only a positive button, a checkbox and a fixed title, all taken
 * from string resources at construction.
 */
package app.authentication.dialog

import android.content.Context
import app.base.CommonDialog
import app.ids.StringRes

class SimpleDialog(context: Context) : CommonDialog(context) {

    init {
        hideNegativeButton()
        positiveText = context.resources.getString(StringRes.auth_simple_positive)
        checkboxText = context.resources.getString(StringRes.dialog_checkbox_text)
        titleText = context.resources.getString(StringRes.auth_simple_title)
    }
}
