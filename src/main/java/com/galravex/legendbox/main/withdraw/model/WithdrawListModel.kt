/*
 * Requests one page of the withdrawal list and passes the typed response to a bound
 * WithdrawListCallback, and also sends a second request whose outcome goes nowhere. For the list,
 * call bindCallback before loadList: responses with no bound callback, or arriving after
 * onDestroy, are dropped.
 */
package com.galravex.legendbox.main.withdraw.model

import app.network.withdraw.ReadExtractRequest
import app.network.withdraw.WithdrawListRequest
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.withdraw.bean.WithdrawListBean
import com.galravex.legendbox.network.bean.ResponseBean

class WithdrawListModel : BaseModel() {

    /**
     * Fixed page length that loadList writes into every list request.
     */
    val pageSize = 10

    var callback: WithdrawListCallback? = null
        private set

    fun loadList(params: MutableMap<String, Any>) {
        // This changes the caller's map, so any size the caller set is replaced with 10 and stays
        // in the map after the call.
        params["size"] = pageSize
        WithdrawListRequest().apply {
            setCallback(object : BaseRequest.Callback2<ResponseBean<WithdrawListBean>>() {
                override fun onSuccess(data: ResponseBean<WithdrawListBean>) {
                    this@WithdrawListModel.callback?.onSuccess(data)
                }

                override fun onError(data: ResponseBean<*>) {
                    this@WithdrawListModel.callback?.onFailure(data)
                }
            })
        }.execute(params)
    }

    override fun onDestroy() {
        callback = null
    }

    // Sent without a callback; the result is not reported back
    fun submitWithdraw(params: MutableMap<String, Any>) {
        ReadExtractRequest().execute(params)
    }

    fun bindCallback(callback: WithdrawListCallback) {
        this.callback = callback
    }

    interface WithdrawListCallback {
        fun onSuccess(data: ResponseBean<WithdrawListBean>)
        fun onFailure(data: ResponseBean<*>)
    }
}
