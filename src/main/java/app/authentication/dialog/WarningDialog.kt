/*
 * Configures a CommonDialog as a two-button warning whose title is the caller's content. The
 * button and checkbox texts come from resources, and the positive button gets a custom color.
 */
package app.authentication.dialog

import android.content.Context
import android.graphics.Color
import app.base.CommonDialog
import app.ids.StringRes

class WarningDialog(context: Context,content: String) : CommonDialog(context) {

    init {
        negativeText = context.resources.getString(StringRes.auth_warning_negative)
        positiveText = context.resources.getString(StringRes.auth_warning_positive)
        positiveColor = Color.parseColor("#C18F3A")
        checkboxText = context.resources.getString(StringRes.dialog_checkbox_text)
        titleText = content
    }
}
