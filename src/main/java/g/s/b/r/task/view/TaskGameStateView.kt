/*
 * A smaller view contract covering login state, content or error display, and game list notices.
 */
package g.s.b.r.task.view

import app.base.mvp.MvpView

/**
 * 类说明：任务游戏列表页面
 *
 */
interface TaskGameStateView : MvpView {
    fun onGamesReplaced()
    fun onLoadComplete()

    // 设置是否登录
    fun setLoggedIn(logged: Boolean)
    fun showError()
    fun showContent()
}
