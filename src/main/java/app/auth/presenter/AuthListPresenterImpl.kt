/*
 * Presenter for the authentication list. It asks AuthenticationTypeModel for pages of
 * authentication types, keeps the received items in authList and tells AuthListView when to redraw
 * or stop paging. Results return through typeCallback, which the init block attaches to the model.
 * pageNo is taken from each non-empty response, so a later refresh asks for the page last reported
 * rather than page 1. isLoadMore decides between appending and replacing items and is cleared
 * after each result; isLoading becomes true after the first page result, after which onResume no
 * longer reloads.
 */
package app.auth.presenter

import androidx.lifecycle.LifecycleOwner
import app.auth.view.AuthListPresenter
import app.auth.view.AuthListView
import app.auth.view.AuthTypeCallback
import core.base.BasePresenter
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.authentication.bean.AuthenticationData
import com.galravex.legendbox.main.authentication.bean.AuthenticationTypeBean
import com.galravex.legendbox.main.authentication.model.AuthenticationTypeModel
import com.galravex.legendbox.network.bean.ResponseBean

class AuthListPresenterImpl(lifecycleOwner: LifecycleOwner) : BasePresenter<AuthListView>(),
    AuthListPresenter {
    /**
     * Chooses append versus replace in onAuthTypeLoaded; reset to false after every loaded or
     * finished result.
     */
    private var isLoadMore: Boolean = false
    private val authList: MutableList<AuthenticationData> = mutableListOf()
    private var listModel = AuthenticationTypeModel().apply {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private var pageNo: Int = 1
    /**
     * Set by the first page result and never cleared here, so only resumes before that result
     * trigger a load.
     */
    private var isLoading: Boolean = false

    override fun onResume() {
        super.onResume()

        if (!isLoading) {
            // Without a connection the refresh indicator is switched off and nothing is requested.
            if (NetworkUtils2.isConnected()) {
                view.setRefreshing(true)
                listModel.loadAuthTypes(pageNo)
                
                //获取认证状态
                listModel.loadAuthType(0)
            }else {
                view.setRefreshing(false)
            }
        }
    }

    override fun refreshList() {
        listModel.loadAuthTypes(pageNo)
        //获取认证状态
        listModel.loadAuthType(0)
    }
    

    private val typeCallback = object : AuthTypeCallback {
        override fun onAuthTypeLoaded(data: ResponseBean<AuthenticationTypeBean>) {
            val list = data.data.data
            // A null or empty page leaves authList unchanged; the empty view is shown only while
            // loading more.
            if (list?.isNotEmpty() == true) {
                pageNo = data.data.pageNo
                val pageCount = data.data.pageCount
                // Example: pageNo 3 of pageCount 3 while loading more appends the items and sets
                // no-more-data; pageNo 2 of 3 keeps load-more enabled.
                if (isLoadMore) {
                    if (pageNo >= pageCount) {
                        view.setNoMoreData(true)
                    } else {
                        view.setLoadingMore(true)
                    }
                    authList.addAll(list)
                    view.notifyDataChanged()
                } else {
                    if (pageNo >= pageCount) {
                        view.setNoMoreData(true)
                    }

                    // A refresh replaces the whole list, so items from earlier pages are dropped.
                    authList.clear()
                    authList.addAll(list)
                    view.notifyDataChanged()
                }
            }else {
                if (isLoadMore) {
                    view.showEmpty()
                }
            }
            isLoading = true
            isLoadMore = false
        }

        override fun onLoadFinished(data: ResponseBean<*>) {
            if (isLoadMore) {
                view.setLoadingMore(false)
            }
            isLoadMore = false
        }

        override fun onAuthTypeError(data: ResponseBean<*>) {
            view.showListError(data)
        }

        override fun onMsgError(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

    }

    /**
     * Returns the live list itself, so the view sees later clear and addAll calls;
     * notifyDataChanged is what prompts it to redraw.
     */
    override fun getAuthList(): List<AuthenticationData> {
        return authList
    }

    init {
        listModel.setCallback(typeCallback)
    }

}
