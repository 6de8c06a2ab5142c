/*
 * Declares the view contract used by GameDetailPresenter2, which can show either the empty state
 * or the task list.
 */
package app.detail.view

import app.base.mvp.MvpView

interface GameDetailView2 : MvpView {
    fun showEmpty()
    fun showTasks()
}
