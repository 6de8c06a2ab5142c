/*
 * Presenter side of the daily tab, implemented by DailyTaskPresenter; refresh reloads the groups
 * list.
 */
package g.s.b.r.task.view

import app.base.mvp.Presenter
import com.galravex.legendbox.main.task.bean.DailyTaskGroupListBean

/**
 *  《任务大厅 > 日常任务》
 */
interface DailyTaskView : Presenter<DailyTaskStateView> {
    val groups: List<DailyTaskGroupListBean>
    fun refresh()
}
