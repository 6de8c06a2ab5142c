/*
 * Presenter contract for the task-list tab; in TaskListPresenter, refresh and reload both restart
 * from page 0.
 */
package g.s.b.r.task.view

import app.base.mvp.Presenter
import com.galravex.legendbox.main.task.bean.DataListBean

/**
 *  《任务大厅 > 任务列表》
 */
interface TaskListView : Presenter<TaskListStateView> {
    val dataList: List<DataListBean>

    fun refresh()
    fun loadMore()
    fun reload()
}
