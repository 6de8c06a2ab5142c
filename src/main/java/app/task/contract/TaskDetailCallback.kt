/*
 * Receives a task detail list request's outcome: the parsed page on success, or the failed
 * response.
 */
package app.task.contract

import com.galravex.legendbox.main.task.bean.TaskDetailListBean
import com.galravex.legendbox.network.bean.ResponseBean

interface TaskDetailCallback {
  fun onSuccess(data: ResponseBean<TaskDetailListBean>)
  fun onError(data: ResponseBean<*>)
}
