/*
 * Callback that receives a typed award detail response on success, or any response on error.
 */
package app.user.contract

import com.galravex.legendbox.main.user.home.bean.AwardDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

interface AwardDetailCallback {
  fun onSuccess(data: ResponseBean<AwardDetailBean>)
  fun onError(data: ResponseBean<*>)
}
