/*
 * Callback for bargain list results: a typed success, a general error, and separate methods for a
 * failed load and a failed action.
 */
package app.user.contract

import com.galravex.legendbox.main.user.home.bean.MyBargainBean
import com.galravex.legendbox.network.bean.ResponseBean

interface MyBargainCallback {
  fun onSuccess(requestBean: ResponseBean<MyBargainBean>)
  fun onError(requestBean: ResponseBean<*>)
  fun onLoadFailed(data: ResponseBean<*>)
  fun onActionFailed(data: ResponseBean<*>)
}
