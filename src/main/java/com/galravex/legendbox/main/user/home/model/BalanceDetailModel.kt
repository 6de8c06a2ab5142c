/*
 * Fetches one page of balance entries of a given type. requestBalanceDetail packs next_page and
 * type into a map and runs a BalanceDetailRequest with the shared responseCallback, which relays
 * success or error to the listener. After onDestroy the listener is null, so late replies reach
 * nobody.
 */
package com.galravex.legendbox.main.user.home.model

import app.user.follow.api.BalanceDetailRequest
import app.home.callback.BalanceDetailCallback
import app.net.base.ApiRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.user.home.bean.BalanceDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

class BalanceDetailModel : BaseModel() {

    var listener: BalanceDetailCallback? = null

    /**
     * One instance serves every request this model starts.
     */
    val responseCallback = object : ApiRequest.RequestCallback2<ResponseBean<BalanceDetailBean>>() {
        override fun onError(bean: ResponseBean<*>?) {
            listener?.onError(bean!!)
        }

        override fun onSuccess(bean: ResponseBean<BalanceDetailBean>?) {
            listener?.onSuccess(bean!!)
        }

    }

    override fun onDestroy() {
        this.listener = null
    }

    /**
     * 获取余额明细
     */
    fun requestBalanceDetail(nextPage: Int, type: Int) {
        val map = HashMap<String, Any>().apply {
            this["next_page"] = nextPage
            this["type"] = type
        }

        BalanceDetailRequest().let {
            it.setCallback(responseCallback)
            it.execute(map)
        }
    }

}
