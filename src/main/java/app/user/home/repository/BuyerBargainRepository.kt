/*
 * Posts three bargain requests and relays each result to one optional BuyerBargainCallback. Each
 * method builds a fresh request object and attaches a callback that forwards success and error to
 * the matching BuyerBargainCallback method. It then posts its parameters in a LinkedHashMap.
 * Nothing is kept between calls except the callback, which setCallback replaces.
 */
package app.user.home.repository

import app.network.base.BaseRequest
import app.user.contract.BuyerBargainCallback
import app.user.fission.request.AgreeBargainRequest
import app.user.fission.request.BuyBargainRequest
import app.user.fission.request.RefuseBargainRequest
import com.galravex.legendbox.main.user.home.bean.BuyerBargainGroupBean
import com.galravex.legendbox.network.bean.ResponseBean

class BuyerBargainRepository {
  /**
   * Null until setCallback runs; responses received before then are discarded by the safe calls.
   */
  private var callback: BuyerBargainCallback? = null

  fun setCallback(callback: BuyerBargainCallback) {
    this.callback = callback
  }

  fun loadProgress(bargainId: Int) {
    val request = RefuseBargainRequest()
    request.setCallback(object : BaseRequest.Callback2<ResponseBean<*>>() {
      override fun onSuccess(data: ResponseBean<*>) {
        callback?.onProgressLoaded(data)
      }

      override fun onError(data: ResponseBean<*>) {
        callback?.onProgressFailed(data)
      }
    })
    val params = LinkedHashMap<String, Any>()
    // The bargain id is the only parameter sent.
    params["bargain_id"] = bargainId

    request.post(params)
  }

  fun loadDetail(bargainId: Int) {
    val request = AgreeBargainRequest()
    request.setCallback(object : BaseRequest.Callback2<ResponseBean<*>>() {
      override fun onSuccess(data: ResponseBean<*>) {
        callback?.onDetailLoaded(data)
      }

      override fun onError(data: ResponseBean<*>) {
        callback?.onDetailFailed(data)
      }

    })
    val params = LinkedHashMap<String, Any>()
    params["bargain_id"] = bargainId

    request.post(params)
  }

  fun loadGroups(page: Int) {
    val request = BuyBargainRequest()
    request.setCallback(object : BaseRequest.Callback2<ResponseBean<BuyerBargainGroupBean>>() {
      override fun onSuccess(data: ResponseBean<BuyerBargainGroupBean>) {
        callback?.onGroupsLoaded(data)
      }

      override fun onError(data: ResponseBean<*>) {
        callback?.onGroupsFailed(data)
      }
    })
    val params = LinkedHashMap<String, Any>()
    // Fixed page size of 10; page is passed through unchanged, and BuyerBargainPresenter starts at
    // 0.
    params["page_size"] = 10
    params["page"] = page

    request.post(params)
  }
}
