/*
 * Wraps one logoff network request for a presenter. logoff sends the given parameters through
 * LogoffRequest and hands the reply to whichever callback is set when the reply arrives. onDestroy
 * clears that callback, so replies that come in later are dropped.
 */
package com.galravex.legendbox.main.login.model

import app.network.account.LogoffRequest
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.network.bean.ResponseBean

class BackLogoffModel : BaseModel() {

    /**
     * This is read when the response arrives, not when logoff is called, so it may change or be
     * cleared while a request is in flight.
     */
    var callback: BackLogoffCallback? = null

    interface BackLogoffCallback {
        fun onSuccess(data: ResponseBean<*>)
        fun onError(data: ResponseBean<*>)
    }

    override fun onDestroy() {
        callback = null
    }

    fun logoff(params: Map<String, Any?>) {
        val request = LogoffRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<*>>() {
            override fun onSuccess(data: ResponseBean<*>) {
                callback?.onSuccess(data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onError(data)
            }
        })
        request.execute(params)
    }

}
