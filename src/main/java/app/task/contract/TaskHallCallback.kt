/*
 * Receives two separate results from the task hall: a task list page and a keyword string, each
 * with its own error path.
 */
package app.task.contract

import com.galravex.legendbox.main.task.bean.TaskListBean
import com.galravex.legendbox.network.bean.ResponseBean

interface TaskHallCallback {
  fun onSuccess(data: ResponseBean<TaskListBean>)
  fun onError(data: ResponseBean<*>)
  fun onKeywordSuccess(data: ResponseBean<String>)
  fun onKeywordError(data: ResponseBean<*>)
}
