package g.s.b.r.task.view

import app.base.mvp.MvpView

/**
 * 类说明：日常任务页面
 *
 */
interface DailyTaskStateView : MvpView {
    // 设置用户红点的总个数
    fun setUserRedCount(userRedCount: String)

    // 设置是否登录
    fun setLoggedIn(logged: Boolean)
}
