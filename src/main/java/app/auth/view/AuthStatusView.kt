/*
 * View contract driven by AuthDetailPresenter: shows loaded auth data, the apply result, error and
 * status responses, and a loading indicator set by connectivity.
 */
package app.auth.view

import com.galravex.legendbox.main.authentication.bean.GetAuthDataBean
import com.galravex.legendbox.main.authentication.bean.UserApplyAuthBean
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.MvpView

interface AuthStatusView : MvpView {

    fun showAuthData(data: GetAuthDataBean)

    fun showError(data: ResponseBean<*>?)

    fun showLoading(show: Boolean)

    fun showApplyResult(data: ResponseBean<UserApplyAuthBean>?)

    fun showStatusError(data: ResponseBean<*>?)
}
