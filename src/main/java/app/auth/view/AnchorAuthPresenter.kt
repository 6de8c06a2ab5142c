/*
 * Contract the anchor authentication view uses to report user actions to its presenter; each
 * method starts model requests whose results reach AnchorAuthView.
 */
package app.auth.view

import com.galravex.legendbox.main.authentication.bean.AuthDataBean
import app.base.mvp.Presenter
import java.util.ArrayList

 interface AnchorAuthPresenter: Presenter<AnchorAuthView> {

    /**
     * 认证方式改变
     */
    fun onAuthTypeChanged(id: Int, type: String)
    /**
     * 重新认证
     */
    fun onAuthReset()
    /**
     * 认证步骤改变
     */
    fun onAuthStepChanged(step: Int)
    /**
     * 认证项目加载
     */
    fun onAuthListLoaded(list: ArrayList<AuthDataBean>, position: Int)

    /**
     * 认证类型改变
     */
    fun onAuthIdChanged(id: Int)

}
