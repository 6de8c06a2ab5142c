/*
 * Confirmation dialog for clearing the cache that fills the inherited ConfirmDialog's two button
 * labels and its message from string resources.
 */
package app.user.dialog

import android.content.Context
import app.base.dialog.ConfirmDialog
import com.galravex.legendbox.R

class ClearCacheDialog(context: Context) : ConfirmDialog(context) {

    init {
        setConfirmText(context.resources.getString(R.string.confirm))
        setCancelText(context.resources.getString(R.string.cancel))
        setMessage(context.resources.getString(R.string.clear_cache_confirm_hint))
    }

}
