/*
 * Deletes the collected item at the captured position through the fragment's presenter when the
 * dialog is confirmed; cancelling does nothing.
 */
package app.collection.list

import app.base.CommonDialog

internal class RoleDeleteListener(
    private val fragment: RoleCollectionFragment,
    private val position: Int
) : CommonDialog.Callback {
    override fun onPositive() {
        fragment.presenter.deleteCollect(position)
    }

    override fun onNegative() = Unit // ignored

}
