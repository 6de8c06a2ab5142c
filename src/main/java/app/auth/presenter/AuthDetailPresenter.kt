/*
 * Presenter for the auth detail screen that connects an AuthStatusView to an AnchorModel. The view
 * calls the overridden methods, and each one forwards a request to the model. Results come back
 * through the private callback, which either toasts the response message or hands the data to the
 * view. A successful apply also triggers a status request for the returned authId. The model is
 * registered as a lifecycle observer of the given owner at construction.
 */
package app.auth.presenter

import androidx.lifecycle.LifecycleOwner
import app.auth.view.AuthDetailView
import app.auth.view.AuthResultCallback
import app.auth.view.AuthStatusView
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.galravex.legendbox.main.authentication.bean.AuthDataBean
import com.galravex.legendbox.main.authentication.bean.GetAuthDataBean
import com.galravex.legendbox.main.authentication.bean.UserApplyAuthBean
import com.galravex.legendbox.main.authentication.model.AnchorModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter

class AuthDetailPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<AuthStatusView>(),
    AuthDetailView {

    /**
     * One model instance serves every request from this presenter and reports all results to the
     * callback below.
     */
    private var anchorModel = AnchorModel()

    /**
     * Error-type results (message, status, list, auth data) only toast the server message; all
     * other results are passed to the view.
     */
    private var callback: AuthResultCallback = object : AuthResultCallback {
        override fun onMsgError(data: ResponseBean<*>) {
            ToastUtil.show(data.getMsg())
        }

        override fun onSubmitSuccess(data: ResponseBean<*>) {
            view.showError(data)
        }

        override fun onStatusError(data: ResponseBean<*>) {
            ToastUtil.show(data.getMsg())
        }

        override fun onListError(data: ResponseBean<*>) {
            ToastUtil.show(data.getMsg())
        }

        override fun onStatusResult(data: ResponseBean<*>) {
            view.showStatusError(data)
        }

        override fun onAuthDataLoaded(data: ResponseBean<GetAuthDataBean>) {
            view.showAuthData(data.getData())
        }

        override fun onAuthDataError(data: ResponseBean<*>) {
            ToastUtil.show(data.getMsg())
        }

        override fun onApplyAuthSuccess(data: ResponseBean<UserApplyAuthBean>) {
            // Chains a status request using the authId from the apply response before the view
            // shows the apply result.
            anchorModel.getAuthStatus(data.getData().authId)
            view.showApplyResult(data)
        }
    }

    /**
     * Runs at construction, so the model is observing the owner's lifecycle and holds this
     * callback before any view method can start a request.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(anchorModel)
        anchorModel.setCallback(callback)
    }

    override fun loadAuthData(authId: Int) {
        anchorModel.getAuthData(authId)
    }

    override fun loadApplyAuth(detailAuthId: Int) {
        anchorModel.getAuthStatus(detailAuthId)
    }

    override fun showAuthDataList(authDataList: ArrayList<AuthDataBean>, detailAuthId: Int) {
        anchorModel.submitAuthData(authDataList, detailAuthId)
    }

    /**
     * Type "2" re-applies and any other value loads auth data, and a status request follows in
     * both cases: onAuthTypeChanged(5, "2") calls applyAuth() and then getAuthStatus(5).
     */
    override fun onAuthTypeChanged(authId: Int, type: String) {
        if ("2" == type) {
            anchorModel.applyAuth()
        } else {
            anchorModel.getAuthData(authId)
        }
        anchorModel.getAuthStatus(authId)
    }

    /**
     * Only switches the loading indicator by connectivity; no request is issued here.
     */
    override fun onResume() {
        super.onResume()
        if (NetworkUtils2.isConnected()) {
            view.showLoading(true)
        } else {
            view.showLoading(false)
        }
    }

    /**
     * Reuses the apply request, which takes no id.
     */
    override fun reloadAuthDetail() {
        anchorModel.applyAuth()
    }
}
