/*
 * Presenter for a paged list of authentication types backed by an AuthenticationTypeModel. It owns
 * the list the view reads through getAuthList and refills it from the callback, replacing the
 * contents on a refresh and appending when loadingMore is set. Page position comes from each
 * non-empty response and is compared with pageCount to signal the end of the data. onResume starts
 * an automatic load only until the first loaded result arrives.
 */
package app.auth.presenter

import androidx.lifecycle.LifecycleOwner
import app.auth.view.AuthListView
import app.auth.view.AuthTypeCallback
import app.auth.view.AuthTypeView
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.galravex.legendbox.main.authentication.bean.AuthenticationData
import com.galravex.legendbox.main.authentication.bean.AuthenticationTypeBean
import com.galravex.legendbox.main.authentication.model.AuthenticationTypeModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter

class AuthTypePresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<AuthListView>(),
    AuthTypeView {

    private var authTypeModel = AuthenticationTypeModel()

    /**
     * Handed to the view by reference, so every change here is followed by notifyDataChanged.
     */
    private val authList: MutableList<AuthenticationData> = ArrayList()

    /**
     * Page number from the last non-empty response; it is reused as the requested page.
     */
    private var pageNo = 1

    /**
     * Chooses append over replace in onAuthTypeLoaded; reset to false after every loaded or
     * finished result.
     */
    private var loadingMore = false
    // 首次加载完成后不再在onResume中自动加载
    private var refreshing = false

    private var callback: AuthTypeCallback = object : AuthTypeCallback {
        override fun onAuthTypeLoaded(data: ResponseBean<AuthenticationTypeBean>) {
            val newAuthList: List<AuthenticationData>? = data.getData().data
            // Null or empty data leaves the list untouched; the empty state is shown only while
            // loading more.
            if (newAuthList == null || newAuthList.size <= 0) {
                if (loadingMore) {

                    view.showEmpty()
                }
            } else {
                 // Example: a response with pageNo 3 and pageCount 3 stores 3 and calls
                 // setNoMoreData(true).
                 pageNo=data.getData().pageNo
                if (loadingMore) {
                    if (pageNo >= data.getData().pageCount) {
                        view.setNoMoreData(true)
                    } else {
                        view.setLoadingMore(true)
                    }
                    authList.addAll(newAuthList)
                    view.notifyDataChanged()
                } else {
                    if (pageNo >= data.getData().pageCount) {
                        view.setNoMoreData(true)
                    }
                    // Clearing first makes the list hold only the newest page after a refresh.
                    authList.clear()
                    authList.addAll(newAuthList)
                    view.notifyDataChanged()
                }
            }

            // Set even for empty results, so onResume stops auto-loading after the first response.
            refreshing = true
            loadingMore = false
        }

        // Only ends the load-more state; list contents are changed by onAuthTypeLoaded alone.
        override fun onLoadFinished(data: ResponseBean<*>) {
            if (loadingMore) {

                view.setLoadingMore(false)
            }
            loadingMore = false
        }

        override fun onAuthTypeError(data: ResponseBean<*>) {
            view.showListError(data)
        }

        override fun onMsgError(data: ResponseBean<*>) {
            ToastUtil.show(data.getMsg())
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(authTypeModel)
        authTypeModel.setCallback(callback)
    }

    override fun getAuthList(): List<AuthenticationData> {
        return authList
    }

    /**
     * Sends two requests: the list at the current pageNo and loadAuthType(0); pageNo is not reset
     * here.
     */
    override fun refreshList() {
        authTypeModel.loadAuthTypes(pageNo)
        authTypeModel.loadAuthType(0)
    }

    override fun onResume() {
        super.onResume()
        // Same two requests as refreshList, gated by connectivity; when offline the refresh
        // indicator is turned off instead.
        if (!refreshing) {
            if (NetworkUtils2.isConnected()) {
                view.setRefreshing(true)
                authTypeModel.loadAuthTypes(pageNo)
                authTypeModel.loadAuthType(0)
            } else {
                view.setRefreshing(false)
            }
        }
    }
}
