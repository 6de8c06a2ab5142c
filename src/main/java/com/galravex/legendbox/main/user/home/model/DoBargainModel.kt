/*
 * Submits a bargain action. doBargain passes the caller's params map unchanged to a
 * DoBargainRequest and attaches a fresh callback on each call, which relays errors to onFailure
 * and successes to onSuccess of the registered Callback.
 */
package com.galravex.legendbox.main.user.home.model

import app.user.follow.api.DoBargainRequest
import app.net.base.ApiRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.network.bean.ResponseBean

class DoBargainModel : BaseModel() {

    /**
     * This is read when the reply arrives, so a callback set or cleared after doBargain still
     * decides who is told.
     */
    private var callback: Callback? = null
    override fun onDestroy() {
        callback = null
    }

    fun getCallback(): Callback? = callback

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    interface Callback {

        fun onFailure(data: ResponseBean<*>)

        fun onSuccess(data: ResponseBean<*>)

    }

    /**
     * 处理砍价
     */
    fun doBargain(params: Map<String, Any>) {

        DoBargainRequest().let {
            it.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<*>>() {
                override fun onError(data: ResponseBean<*>) {
                    callback?.onFailure(data)
                }

                override fun onSuccess(data: ResponseBean<*>) {
                    callback?.onSuccess(data)
                }

            })
            it.execute(params)
        }
    }

}
