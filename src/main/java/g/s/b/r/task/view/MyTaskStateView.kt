/*
 * View operations that MyTaskPresenter drives to show paged my-task results and the outcome of
 * sending a task.
 */
package g.s.b.r.task.view

import app.base.mvp.MvpView

/**
 * 类说明：我的任务页面
 *
 */
interface MyTaskStateView : MvpView {
    fun onGamesReplaced()
    fun onLoadComplete()

    // 设置是否登录
    fun setLoggedIn(logged: Boolean)
    fun showError()

    // 设置没有更多数据
    fun setNoMoreData(noMore: Boolean)
    fun showEmpty()
    fun setLoadMoreEnabled(enabled: Boolean)
    fun setRefreshing(refreshing: Boolean)
    fun showContent()
    fun scrollToInsertedRange(range: IntRange)
    fun notifyRangeInserted(start: Int, count: Int, scroll: Boolean)
    /**
     * MyTaskPresenter passes success as true only when the reply's isSendSuccess equals 1, and the
     * indexes repeat loadTaskDetail's arguments.
     */
    fun onTaskSendResult(success: Boolean, groupIndex: Int, taskIndex: Int)
}
