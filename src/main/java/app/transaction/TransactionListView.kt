/*
 * View contract the presenter uses to toggle and redraw the list.
 */
package app.transaction

import core.base.MvpView

interface TransactionListView : MvpView {

    fun setListVisible(visible: Boolean)

    fun refreshList()
}
