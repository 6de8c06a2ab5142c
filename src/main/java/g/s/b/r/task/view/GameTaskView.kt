/*
 * Presenter contract for a game-task tab: a tab name, a read-only game list, and refresh, loadMore
 * and reload actions.
 */
package g.s.b.r.task.view

import app.base.mvp.Presenter
import com.galravex.legendbox.main.task.bean.TaskGameBean

/**
 *  《任务大厅 > 游戏任务页》
 */
interface GameTaskView : Presenter<GameTaskStateView> {
    val tabName: String
    val games: List<TaskGameBean>

    fun refresh()
    fun loadMore()
    fun reload()
}
