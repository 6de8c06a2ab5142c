/*
 * Callback that receives a typed invite detail response on success, or an untyped response on
 * error.
 */
package app.user.contract

import com.galravex.legendbox.main.user.home.bean.InviteDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

interface InviteDetailCallback {
  fun onSuccess(data: ResponseBean<InviteDetailBean>)
  fun onError(data: ResponseBean<*>)
}
