/*
 * Receives a daily task list request's outcome: the parsed response on success, or the failed
 * response.
 */
package app.task.contract

import com.galravex.legendbox.main.task.bean.DailyTaskListBean
import com.galravex.legendbox.network.bean.ResponseBean

interface DailyTaskCallback {
  fun onSuccess(data: ResponseBean<DailyTaskListBean>)
  fun onError(data: ResponseBean<*>)
}
