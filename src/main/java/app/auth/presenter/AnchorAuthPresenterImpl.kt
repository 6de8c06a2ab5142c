/*
 * Presenter for the anchor authentication screen. View events become AnchorModel requests, and
 * results return through one AuthResultCallback. That callback passes success data on to the
 * AnchorAuthView and shows each error response's msg as a centered toast. The model observes the
 * owner's lifecycle from construction, and the init block attaches the callback, so the callback
 * is in place before any request method runs. A successful application chains into a status
 * request for the authId in its response.
 */
package app.auth.presenter

import androidx.lifecycle.LifecycleOwner
import app.auth.view.AnchorAuthPresenter
import app.auth.view.AnchorAuthView
import app.auth.view.AuthResultCallback
import app.base.mvp.BasePresenter
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.authentication.bean.AuthDataBean
import com.galravex.legendbox.main.authentication.bean.GetAuthDataBean
import com.galravex.legendbox.main.authentication.bean.UserApplyAuthBean
import com.galravex.legendbox.main.authentication.model.AnchorModel
import com.galravex.legendbox.network.bean.ResponseBean

class AnchorAuthPresenterImpl(lifecycleOwner: LifecycleOwner): BasePresenter<AnchorAuthView>(), AnchorAuthPresenter {
    /**
     * Created with the presenter and added as an observer of the caller's lifecycle, so the model
     * follows that owner's lifecycle events.
     */
    private val authModel = AnchorModel().apply {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Receives every model result: the success paths forward the response to the view, while the
     * four error paths only show data.msg.
     */
    private val callback = object : AuthResultCallback {
        override fun onAuthDataLoaded(data: ResponseBean<GetAuthDataBean>) {
            view.showAuthData(data.data)
        }

        override fun onSubmitSuccess(data: ResponseBean<*>) {
            view.onAuthRequestFailed(data)
        }

        override fun onStatusResult(data: ResponseBean<*>) {
            view.onAuthFailed(data)
        }

        override fun onApplyAuthSuccess(data: ResponseBean<UserApplyAuthBean>) {
            // Status is requested for the authId returned by the apply call before the view hears
            // of the success, so each successful application is followed by a status request.
            authModel.getAuthStatus(data.data.authId)
            view.onApplyAuthSuccess(data)
        }

        override fun onMsgError(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun onStatusError(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun onListError(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun onAuthDataError(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

    }

    /**
     * 认证方式改变
     */
    override fun onAuthTypeChanged(id: Int, type: String) {
        // When type is the string "2", a new application is made instead of loading data for id.
        // In both cases the status for id is requested afterwards, e.g. onAuthTypeChanged(5, "1")
        // calls getAuthData(5) then getAuthStatus(5); with "2", the apply result adds a second
        // status request.
        if ("2" == type) {
            authModel.applyAuth()
        }else{
            authModel.getAuthData(id)
        }
        authModel.getAuthStatus(id)
    }

    /**
     * 重新认证
     */
    override fun onAuthReset() {
        authModel.applyAuth()
    }

    /**
     * 认证步骤改变
     */
    override fun onAuthStepChanged(step: Int) {
        authModel.getAuthData(step)
    }

    override fun onResume() {
        super.onResume()

        // Only toggles the loading indicator from connectivity; no request is sent here.
        if (NetworkUtils2.isConnected()) {
            view.setLoading(true)
        } else {
            view.setLoading(false)
        }
    }

    /**
     * Init blocks and property initializers run in textual order, so authModel and callback
     * already exist when they are linked here.
     */
    init {
        authModel.setCallback(callback)
    }

    /**
     * 认证项目加载
     */
    override fun onAuthListLoaded(list: ArrayList<AuthDataBean>, position: Int) {
        // Passes the list and selected position straight to the model; the outcome arrives through
        // callback.
        authModel.submitAuthData(list, position)
    }

    /**
     * 认证类型改变
     */
    override fun onAuthIdChanged(id: Int) {
        authModel.getAuthStatus(id)
    }

}
