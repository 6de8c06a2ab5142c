/*
 * Presenter contract that exposes a read-only game list and a setter taking status text.
 */
package g.s.b.r.task.view

import app.base.mvp.Presenter
import com.galravex.legendbox.main.task.bean.TaskGameBean

/**
 *  任务游戏列表 View
 *
 */
interface TaskGameView : Presenter<TaskGameStateView> {
    val games: List<TaskGameBean>

    fun setStatusText(statusText: String)
}
