/*
 * Sends three bargain requests and forwards each response to the one BuyerBargainGroupCallback
 * given through setCallback. Each method builds a new request, attaches an adapter callback and
 * sends a parameter map. Until setCallback runs, the nullable callback means every response is
 * dropped without notice.
 */
package app.home.presenter.bargain

import app.home.callback.BuyerBargainGroupCallback
import app.net.base.ApiRequest
import app.user.follow.api.AgreeBargainRequest
import app.user.follow.api.BuyUserBargainRequest
import app.user.follow.api.RefuseBargainRequest
import com.galravex.legendbox.main.user.home.bean.BuyerBargainGroupBean
import com.galravex.legendbox.network.bean.ResponseBean

class BargainPresenter {
    /**
     * Stays null until setCallback is called; every forward uses a safe call, so responses are
     * lost while it is unset.
     */
    private var callback: BuyerBargainGroupCallback? = null

    fun joinBargain(bargainId: Int) {
        AgreeBargainRequest().apply {
            // Inside apply, callback names the request's own property, so the presenter's field
            // has to be reached through this@BargainPresenter.
            callback = object : ApiRequest.RequestCallback2<ResponseBean<*>>() {
                override fun onError(data: ResponseBean<*>) {
                    this@BargainPresenter.callback?.onJoinResult(data)
                }

                override fun onSuccess(data: ResponseBean<*>) {
                    // A failure is reported as a join result, while a success goes to onRefresh,
                    // which in BuyerBargainGroupPresenter reloads page 0.
                    this@BargainPresenter.callback?.onRefresh(data)
                }
            }
        }.sendRequest(mutableMapOf<String, Any>().apply {
            put("bargain_id", bargainId)
        })
    }

    fun loadGroupPage(page: Int) {
        BuyUserBargainRequest().apply {
            callback = object : ApiRequest.RequestCallback2<ResponseBean<BuyerBargainGroupBean>>() {
                override fun onError(data: ResponseBean<*>) {
                    this@BargainPresenter.callback?.onError(data)
                }

                override fun onSuccess(data: ResponseBean<BuyerBargainGroupBean>) {
                    this@BargainPresenter.callback?.onSuccess(data)
                }
            }
        }.sendRequest(mutableMapOf<String, Any>().apply {
            // The page size is fixed at 10 and page is passed through unchanged, so the caller
            // decides which page comes next.
            put("page_size", 10)
            put("page", page)
        })
    }

    fun loadBargainDetail(bargainId: Int) {
        RefuseBargainRequest().apply {
            callback = object : ApiRequest.RequestCallback2<ResponseBean<*>>() {
                override fun onError(data: ResponseBean<*>) {
                    // A failure goes to onGroupStatus and a success to onGroupDetail, so the owner
                    // tells the two outcomes apart by which handler fires.
                    this@BargainPresenter.callback?.onGroupStatus(data)
                }

                override fun onSuccess(data: ResponseBean<*>) {
                    this@BargainPresenter.callback?.onGroupDetail(data)
                }
            }
        }.sendRequest(mutableMapOf<String, Any>().apply {
            put("bargain_id", bargainId)
        })
    }

    fun setCallback(callback: BuyerBargainGroupCallback) {
        this.callback = callback
    }
}
