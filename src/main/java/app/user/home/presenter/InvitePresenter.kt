/*
 * Shows one unpaged list of invite details. search, refresh and onResume all ask InviteModel for
 * the list using the last stored query, and the callback set in init replaces inviteList wholesale
 * when a non-empty reply arrives. The refreshing flag only decides whether pull-to-refresh is
 * re-enabled when the answer arrives. The model is added as an observer of the owner's lifecycle.
 */
package app.user.home.presenter

import androidx.lifecycle.LifecycleOwner
import app.home.callback.InviteDetailCallback
import app.user.contract.InviteListView
import app.util.NetworkUtils2
import com.galravex.legendbox.main.user.home.bean.InviteDetailBean
import com.galravex.legendbox.main.user.home.bean.InviteDetailData
import com.galravex.legendbox.main.user.home.model.InviteModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import core.base.Presenter

class InvitePresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<InviteListView>(), Presenter<InviteListView> {

    private var refreshing = false

    private var lifecycleOwner: LifecycleOwner = lifecycleOwner
    val inviteList = mutableListOf<InviteDetailData>()
    /**
     * Both values stay at their initial values, and are sent as such, until search is first
     * called.
     */
    private var queryType: String = ""
    private var queryValue: String = ""

    val model: InviteModel by lazy {
        InviteModel()
    }


    init {
        this.lifecycleOwner.lifecycle.addObserver(model)
        model.listener = object : InviteDetailCallback {
            override fun onSuccess(data: ResponseBean<InviteDetailBean>) {
                if (refreshing) {
                    refreshing = false
                    view.setRefreshEnabled(true)
                }
                val list = data.data.list
                // A null or empty list shows the empty view without clearing inviteList, so the
                // previous rows stay in the backing list.
                if (list != null && list.size > 0) {
                    view.finishRefresh()

                    inviteList.clear()
                    inviteList.addAll(list)
                    view.notifyDataSetChanged()
                } else {
                    view.showEmpty()
                }
            }

            override fun onError(data: ResponseBean<*>?) {
                // Errors only clear the flag and show the empty view; the response itself is not
                // read.
                refreshing = false

                view.showEmpty()
            }


        }
    }

    fun refresh() {
        refreshing = true
        model.requestInvite(queryType, queryValue)
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils2.isNetworkAvailable()) {
            view.setRefreshing(true)
            model.requestInvite(queryType, queryValue)
        } else {
            view.setRefreshing(false)
        }
    }

    // Remembers the query so that refresh and resume reload the same list
    fun search(type: String, str: String) {
        queryType = type
        queryValue = str
        model.requestInvite(queryType, queryValue)
    }


}
