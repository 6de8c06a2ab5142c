/*
 * Receives an award detail request's outcome: the typed response on success, an untyped one on
 * failure.
 */
package app.home.callback

import com.galravex.legendbox.main.user.home.bean.AwardDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

interface AwardDetailCallback {
    fun onError(data: ResponseBean<*>)
    fun onSuccess(data: ResponseBean<AwardDetailBean>)
}
