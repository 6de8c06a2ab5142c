/*
 * Callback that receives a typed balance detail response on success, or an untyped response on
 * error.
 */
package app.user.contract

import com.galravex.legendbox.main.user.home.bean.BalanceDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

interface BalanceDetailCallback {

  fun onSuccess(data: ResponseBean<BalanceDetailBean>)
  fun onError(data: ResponseBean<*>)
}
