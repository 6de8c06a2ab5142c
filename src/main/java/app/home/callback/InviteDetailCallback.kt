/*
 * Receives an invite detail request's outcome; unlike the sibling callbacks, its error response
 * may be null.
 */
package app.home.callback

import com.galravex.legendbox.main.user.home.bean.InviteDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

interface InviteDetailCallback {
    fun onSuccess(data: ResponseBean<InviteDetailBean>)

    fun onError(data: ResponseBean<*>?)
}
