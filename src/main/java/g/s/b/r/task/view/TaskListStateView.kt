/*
 * View operations that TaskListPresenter calls; rows are redrawn only through notifyDataChanged,
 * with no range insertion.
 */
package g.s.b.r.task.view

import app.base.mvp.MvpView

/**
 * 类说明：任务列表页面
 *
 */
interface TaskListStateView : MvpView {
    // 设置是否登录
    fun setLoggedIn(logged: Boolean)
    fun showError()
    fun setNoMoreData(noMore: Boolean)
    fun showEmpty()
    fun setLoadMoreEnabled(enabled: Boolean)
    fun setRefreshing(refreshing: Boolean)
    fun showContent()
    fun notifyDataChanged()
}
