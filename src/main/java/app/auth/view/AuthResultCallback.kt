/*
 * Receives AnchorModel results for the detail screen. AuthDetailPresenter toasts the message for
 * each error callback and passes data to the view for the others; two callbacks carry typed auth
 * data and apply results.
 */
package app.auth.view

import com.galravex.legendbox.main.authentication.bean.GetAuthDataBean
import com.galravex.legendbox.main.authentication.bean.UserApplyAuthBean
import com.galravex.legendbox.network.bean.ResponseBean

interface AuthResultCallback {
    fun onMsgError(data: ResponseBean<*>)
    fun onSubmitSuccess(data: ResponseBean<*>)
    fun onStatusError(data: ResponseBean<*>)
    fun onListError(data: ResponseBean<*>)
    fun onStatusResult(data: ResponseBean<*>)
    fun onAuthDataLoaded(data: ResponseBean<GetAuthDataBean>)
    fun onAuthDataError(data: ResponseBean<*>)
    fun onApplyAuthSuccess(data: ResponseBean<UserApplyAuthBean>)
}
