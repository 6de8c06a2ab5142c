/*
 * Receives AuthenticationTypeModel results: loaded pages, a finished signal that ends load-more,
 * and errors shown by the view or toasted.
 */
package app.auth.view

import com.galravex.legendbox.main.authentication.bean.AuthenticationTypeBean
import com.galravex.legendbox.network.bean.ResponseBean

interface AuthTypeCallback {
    fun onAuthTypeLoaded(data: ResponseBean<AuthenticationTypeBean>)
    fun onLoadFinished(data: ResponseBean<*>)
    fun onAuthTypeError(data: ResponseBean<*>)
    fun onMsgError(data: ResponseBean<*>)
}
