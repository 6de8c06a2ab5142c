/*
 * Presenter contract for the my-tasks tab; MyTaskPresenter sends category + 1 to the model and
 * ignores a repeated setCategory value.
 */
package g.s.b.r.task.view

import app.base.mvp.Presenter
import com.galravex.legendbox.main.task.bean.MyTaskGameData

/**
 *  《任务大厅 > 我的任务》
 */
interface MyTaskView : Presenter<MyTaskStateView> {
    val games: List<MyTaskGameData>
    fun setCategory(category: Int)
    fun loadTaskDetail(groupIndex: Int, taskIndex: Int)
    fun refresh()
    fun loadMore()
    fun reload()
}
