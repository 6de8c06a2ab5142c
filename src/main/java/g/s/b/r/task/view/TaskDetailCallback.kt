/*
 * Callback pair for a task detail list load: a typed TaskDetailListBean reply on success, or an
 * untyped ResponseBean on error.
 */
package g.s.b.r.task.view

import com.galravex.legendbox.main.task.bean.TaskDetailListBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 说明：获取任务详情 数据回调
 *
 */
interface TaskDetailCallback {
    fun onTaskDetailLoaded(response: ResponseBean<TaskDetailListBean>)
    fun onTaskDetailError(response: ResponseBean<*>)
}
