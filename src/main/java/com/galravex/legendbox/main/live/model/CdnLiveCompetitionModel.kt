/*
 * Asks the server for a live stream's pull CDN address and hands the result to whichever
 * CdnUrlCallback was registered last. A caller registers the callback before calling loadCdnUrl,
 * and after onDestroy any reply is dropped.
 */
package com.galravex.legendbox.main.live.model

import app.live.callback.CdnUrlCallback
import app.wallet.live.LivePullUrlRequest
import app.net.base.ApiRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.wallet.bean.CdnUrlData
import com.galravex.legendbox.network.bean.ResponseBean
import java.util.LinkedHashMap

class CdnLiveCompetitionModel : BaseModel() {
    private var callback: CdnUrlCallback? = null

    fun registerCallback(callback: CdnUrlCallback) {
        this.callback = callback
    }

    override fun onDestroy() {
        callback = null
    }

    // 请求拉流CDN地址
    fun loadCdnUrl(
        liveNo: Int,
        clarity: String,
        switchClarity: Boolean
    ) {
        // The request body carries the stream number and the wanted clarity.
        val params = LinkedHashMap<String, Any>()
        params.put("live_no", liveNo)
        params.put("clarity", clarity)

        // This second map repeats the clarity alongside the switch flag. It is given to setParams
        // and passed back unchanged to handleCdnUrl on success, so the receiver can tell a clarity
        // switch from a first load.
        val controlParams = LinkedHashMap<String, Any>().apply {
            put("switch_clarity", switchClarity)
            put("clarity", clarity)
        }

        val request = LivePullUrlRequest()
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<CdnUrlData>>() {
            // A failure passes the raw response bean to handleResponse, and handleCdnUrl is not
            // called.
            override fun onError(bean: ResponseBean<*>) {
                callback?.handleResponse(bean)
            }

            override fun onSuccess(bean: ResponseBean<CdnUrlData>) {
                callback?.handleCdnUrl(bean.data, controlParams)
            }
        })
        request.setParams(controlParams)
        request.postJsonMap(params)
    }
}
