/*
 * Backs a list of the user's bargains with two calls that share one listener. requestMyBargains
 * fetches a page through MyBargainRequest and the shared responseCallback, while cancelBargain
 * sends a bargain_id through CancelBargainRequest with its own callback. List replies reach
 * onSuccess or onError, but cancel replies reach onDetailChanged on success and onStatusChanged on
 * error. onDestroy clears the listener for both calls.
 */
package com.galravex.legendbox.main.user.home.model

import app.user.follow.api.CancelBargainRequest
import app.user.follow.api.MyBargainRequest
import app.home.callback.MyBargainCallback
import app.net.base.ApiRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.user.home.bean.MyBargainBean
import com.galravex.legendbox.network.bean.ResponseBean

class MyBargainModel : BaseModel() {

    var listener: MyBargainCallback? = null

    val responseCallback = object : ApiRequest.RequestCallback2<ResponseBean<MyBargainBean>>() {
        override fun onError(bean: ResponseBean<*>?) {
            listener?.onError(bean!!)
        }

        override fun onSuccess(bean: ResponseBean<MyBargainBean>?) {
            listener?.onSuccess(bean!!)
        }

    }

    override fun onDestroy() {
        this.listener = null
    }

    /**
     * 获取我的砍价列表
     */
    fun requestMyBargains(page: Int) {
        val map = HashMap<String, Any>().apply {
            this["page"] = page
        }
        MyBargainRequest().let {
            it.setCallback(responseCallback)
            it.execute(map)
        }
    }

    /**
     * 取消砍价
     */
    fun cancelBargain(bargainId: String) {

        CancelBargainRequest().let {
            val map = HashMap<String, Any>().apply {
                this["bargain_id"] = bargainId
            }
            // A new callback is made for each cancel call, so cancel replies never go through
            // responseCallback and never reach the listener's onSuccess or onError.
            it.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<*>>() {
                override fun onError(bean: ResponseBean<*>?) {
                    listener?.onStatusChanged(bean!!)
                }

                override fun onSuccess(data: ResponseBean<*>) {
                    listener?.onDetailChanged(data)
                }

            })
            it.execute(map)
        }
    }

}
