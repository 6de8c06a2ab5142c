/*
 * Requests a live stream's pull address for a chosen clarity and hands the result to a bound
 * LiveRechargeView. bindCallback must run before requestCdnUrl for results to reach the view.
 * onDestroy clears the view, and the ?. calls then drop any response that arrives later.
 */
package com.galravex.legendbox.main.live.model

import app.live.treasure.contract.LiveRechargeView
import app.live.request.LivePullUrlRequest
import app.network.base.BaseRequest.Callback2
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.wallet.bean.CdnUrlData
import com.galravex.legendbox.network.bean.ResponseBean

class CdnLiveModel : BaseModel() {

    private var callback: LiveRechargeView? = null

    override fun onDestroy() {
        callback = null
    }

    fun requestCdnUrl(liveId: Int, clarity: String, switchClarity: Boolean) {
        val urlParams = LinkedHashMap<String, Any>()
        urlParams["live_no"] = liveId
        urlParams["clarity"] = clarity
        // switch_clarity and clarity are kept on the request's params rather than in the posted
        // map, and the same map is handed back with the URL in onCdnUrl.
        val extraParams = LinkedHashMap<String, Any>()
        extraParams["switch_clarity"] = switchClarity
        extraParams["clarity"] = clarity
        // Inside apply the bare name callback is the request's own property, so the view has to be
        // reached through this@CdnLiveModel.
        val request = LivePullUrlRequest().apply {
            callback = object : Callback2<ResponseBean<CdnUrlData>>() {
                override fun onSuccess(data: ResponseBean<CdnUrlData>) {
                    this@CdnLiveModel.callback?.onCdnUrl(data.data, extraParams)
                }

                override fun onError(data: ResponseBean<*>) {
                    this@CdnLiveModel.callback?.onError(data)
                }
            }
            params = extraParams
        }

        request.postWithParams(urlParams)
    }

    fun bindCallback(callback: LiveRechargeView) {
        this.callback = callback
    }
}
