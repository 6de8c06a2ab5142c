/*
 * View operations for a game-task page; the set is the same as MyTaskStateView's without
 * setNoMoreData and onTaskSendResult.
 */
package g.s.b.r.task.view

import app.base.mvp.MvpView

/**
 * 类说明：游戏任务页面
 *
 */
interface GameTaskStateView : MvpView {
    fun onGamesReplaced()
    fun onLoadComplete()

    // 设置是否登录
    fun setLoggedIn(logged: Boolean)
    fun showError()
    fun showEmpty()
    fun setLoadMoreEnabled(enabled: Boolean)
    fun setRefreshing(refreshing: Boolean)
    fun showContent()
    fun scrollToInsertedRange(range: IntRange)
    fun notifyRangeInserted(start: Int, count: Int, scroll: Boolean)
}
