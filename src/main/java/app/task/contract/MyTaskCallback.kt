/*
 * Receives a my-task page request's result: a parsed page on success, or the failed response.
 */
package app.task.contract

import com.galravex.legendbox.main.task.bean.MyTaskBean
import com.galravex.legendbox.network.bean.ResponseBean

interface MyTaskCallback {
  fun onSuccess(data: ResponseBean<MyTaskBean>)
  fun onError(data: ResponseBean<*>)
}
