/*
 * Callbacks the presenter uses to push authentication results, loaded data and loading state to
 * the screen; responses arrive as whole ResponseBean wrappers.
 */
package app.auth.view

import com.galravex.legendbox.main.authentication.bean.GetAuthDataBean
import com.galravex.legendbox.main.authentication.bean.UserApplyAuthBean
import com.galravex.legendbox.network.bean.ResponseBean
import app.base.mvp.MvpView

interface AnchorAuthView : MvpView {

    fun onAuthFailed( msg: ResponseBean<*>)

    fun onAuthRequestFailed(response: ResponseBean<*>)

    fun setLoading(loading: Boolean)

    fun onApplyAuthSuccess(userApplyAuth: ResponseBean<UserApplyAuthBean>)

    fun showAuthData(authData: GetAuthDataBean)
}
