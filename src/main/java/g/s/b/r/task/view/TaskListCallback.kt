/*
 * Callbacks for a task list load and for a task operation, each split into a typed success reply
 * and an untyped error reply; the operation reply carries a String.
 */
package g.s.b.r.task.view

import com.galravex.legendbox.main.task.bean.TaskListBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 说明：获取任务列表、 数据回调
 *
 */
interface TaskListCallback {
    fun onTaskListLoaded(response: ResponseBean<TaskListBean>)
    fun onTaskListError(response: ResponseBean<*>)
    fun onTaskOperationResult(response: ResponseBean<String>)
    fun onTaskOperationError(response: ResponseBean<*>)
}
