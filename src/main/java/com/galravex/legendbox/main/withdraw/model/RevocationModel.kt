/*
 * Sends a revoke request built from the caller's parameter map and forwards its response,
 * unchanged, to whichever RevocationCallback is bound. Call bindCallback before revoke: a response
 * that arrives with no callback bound, or after onDestroy, is dropped.
 */
package com.galravex.legendbox.main.withdraw.model

import app.network.withdraw.BackExtractRequest
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.network.bean.ResponseBean

class RevocationModel : BaseModel() {

    /**
     * Only bindCallback and onDestroy can change this, because the setter is private.
     */
    var callback: RevocationCallback? = null
        private set

    fun revoke(params: MutableMap<String, Any>) {
        BackExtractRequest().apply {
            setCallback(object : BaseRequest.Callback2<ResponseBean<*>>() {
                override fun onSuccess(data: ResponseBean<*>) {
                    this@RevocationModel.callback?.onSuccess(data)
                }

                override fun onError(data: ResponseBean<*>) {
                    this@RevocationModel.callback?.onFailure(data)
                }
            })
        }.execute(params)
    }

    override fun onDestroy() {
        callback = null
    }

    fun bindCallback(callback: RevocationCallback) {
        this.callback = callback
    }

    interface RevocationCallback {
        fun onSuccess(data: ResponseBean<*>)
        fun onFailure(data: ResponseBean<*>)
    }
}
