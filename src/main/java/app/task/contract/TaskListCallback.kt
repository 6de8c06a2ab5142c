/*
 * Receives a task list request's outcome: the parsed task list on success, or the failed response.
 */
package app.task.contract

import com.galravex.legendbox.main.task.bean.TaskListBean
import com.galravex.legendbox.network.bean.ResponseBean

interface TaskListCallback {
  fun onSuccess(data: ResponseBean<TaskListBean>)
  fun onError(data: ResponseBean<*>)
}
