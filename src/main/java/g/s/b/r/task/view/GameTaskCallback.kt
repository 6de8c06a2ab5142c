/*
 * Callback pair for a game task list load: a typed TaskListBean reply on success, or an untyped
 * ResponseBean on error.
 */
package g.s.b.r.task.view

import com.galravex.legendbox.main.task.bean.TaskListBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 说明：获取游戏任务列表、 数据回调
 *
 */
interface GameTaskCallback {
    fun onGameListLoaded(response: ResponseBean<TaskListBean>)
    fun onGameListError(response: ResponseBean<*>)
}
