/*
 * Loads an invite-detail list through InviteModel and pushes it into an InviteDetailView. The init
 * block registers the model with the lifecycle owner and installs the one callback that onResume,
 * search and refresh all report back through. The last type and keyword are kept, so a later
 * resume or refresh repeats the last search. Each non-empty reply replaces the whole list.
 */
package app.home.presenter.detail

import app.base.mvp.BasePresenter
import app.base.mvp.Presenter
import app.home.callback.InviteDetailCallback
import app.home.callback.InviteDetailView
import app.util.NetworkUtils2
import com.galravex.legendbox.main.user.home.bean.InviteDetailBean
import com.galravex.legendbox.main.user.home.bean.InviteDetailData
import com.galravex.legendbox.main.user.home.model.InviteModel
import com.galravex.legendbox.network.bean.ResponseBean
import androidx.lifecycle.LifecycleOwner

class InvitePresenter(private var lifecycleOwner: LifecycleOwner) :
    BasePresenter<InviteDetailView>(), Presenter<InviteDetailView> {

    /**
     * Rows the view displays; getInviteList hands out this same instance, which onSuccess clears
     * and refills.
     */
    private var inviteList = mutableListOf<InviteDetailData>()

    val model: InviteModel by lazy { InviteModel() }

    private var type = ""
    private var keyword = ""
    /**
     * Set only by refresh, so onSuccess knows to close the pull-to-refresh indicator.
     */
    private var refreshing = false

    init {
        lifecycleOwner.lifecycle.addObserver(model)
        model.listener = (object : InviteDetailCallback {
            override fun onSuccess(data: ResponseBean<InviteDetailBean>) {
                if (refreshing) {
                    refreshing = false
                    view.finishRefresh(true)
                }
                val list = data.data.list
                if (list != null && list.size > 0) {
                    view.hideLoading()
                    inviteList.clear()
                    inviteList.addAll(list)
                    view.notifyDataSetChanged()
                } else {
                    view.showEmptyView()
                }
            }

            override fun onError(data: ResponseBean<*>?) {
                refreshing = false
                view.showEmptyView()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils2.isNetworkConnected()) {
            view.setNetworkEnabled(true)
            model.requestInvite(type, keyword)
        } else {
            view.setNetworkEnabled(false)
        }
    }

    fun search(type: String, str: String) {
        this.type = type
        keyword = str
        model.requestInvite(type, str)
    }

    fun refresh() {
        refreshing = true
        model.requestInvite(type, keyword)
    }

    fun getInviteList() = inviteList
}
