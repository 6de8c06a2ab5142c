/*
 * Fetches withdrawal info and, on success, hands only the response payload to a bound
 * WithdrawCallback, while an error passes the whole response to onFailure. Call bindCallback
 * before fetchWithdrawData, and onDestroy clears the callback so later responses are ignored.
 */
package com.galravex.legendbox.main.withdraw.model

import app.network.withdraw.WithdrawInfoRequest
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.withdraw.bean.WithdrawData
import com.galravex.legendbox.network.bean.ResponseBean

class WithdrawModel : BaseModel() {

    var callback: WithdrawCallback? = null
        private set

    fun fetchWithdrawData(params: MutableMap<String, Any>) {
        WithdrawInfoRequest().apply {
            setCallback(object : BaseRequest.Callback2<ResponseBean<WithdrawData>>() {
                override fun onSuccess(data: ResponseBean<WithdrawData>) {
                    // The cast unwraps the payload to a non-null WithdrawData, so a success
                    // response with a null payload throws here and onSuccess is never called with
                    // null.
                    this@WithdrawModel.callback?.onSuccess(data.data as WithdrawData)
                }

                override fun onError(data: ResponseBean<*>) {
                    this@WithdrawModel.callback?.onFailure(data)
                }
            })
        }.execute(params)
    }

    override fun onDestroy() {
        callback = null
    }

    fun bindCallback(callback: WithdrawCallback) {
        this.callback = callback
    }

    interface WithdrawCallback {
        fun onSuccess(data: WithdrawData)
        fun onFailure(data: ResponseBean<*>)
    }
}
