/*
 * A CommonDialog whose title alone is preset from a string resource at construction.
 */
package g.s.b.r.dialog

import android.content.Context
import app.base.CommonDialog
import app.ids.StringRes

class TipDialog(context: Context) : CommonDialog(context) {
    init {
        setTitleText(context.resources.getString(StringRes.tip_dialog_title))
    }
}
