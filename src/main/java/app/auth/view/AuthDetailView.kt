/*
 * Presenter contract for the auth detail screen: loading auth data and status, submitting data,
 * switching type and re-applying.
 */
package app.auth.view

import com.galravex.legendbox.main.authentication.bean.AuthDataBean
import core.base.Presenter

interface AuthDetailView : Presenter<AuthStatusView> {


    fun loadAuthData(authId: Int)

    fun loadApplyAuth(detailAuthId: Int)

    fun showAuthDataList(authDataList: ArrayList<AuthDataBean>, detailAuthId: Int)

    fun onAuthTypeChanged(authId: Int, type: String)

    fun reloadAuthDetail()
}
