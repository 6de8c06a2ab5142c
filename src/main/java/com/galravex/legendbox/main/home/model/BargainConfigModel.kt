/*
 * Requests the bargain configuration with BargainConfigRequest and passes the result or the error
 * response to one registered ConfigCallback. Callers register it with setConfigCallback before
 * calling loadConfig. onDestroy clears the listener, so replies that come in afterwards reach no
 * one.
 */
package com.galravex.legendbox.main.home.model

import app.home.api.BargainConfigRequest
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.home.bean.BargainConfigurationBean
import com.galravex.legendbox.network.bean.ResponseBean

class BargainConfigModel : BaseModel() {
    interface ConfigCallback {
        fun onSuccess(configuration:BargainConfigurationBean)
        fun onError(response:ResponseBean<*>)
    }

    var callback: ConfigCallback? = null
        private set

    fun loadConfig(params:Map<String,Any>) {
        BargainConfigRequest().let {
            it.callback = object : BaseRequest.Callback2<ResponseBean<BargainConfigurationBean>>() {
                override fun onSuccess(bean: ResponseBean<BargainConfigurationBean>) {
                    // The callback field is read when the response arrives, not when the request
                    // is posted, so a listener cleared in between gets nothing.
                    callback?.onSuccess(bean.data)
                }

                override fun onError(bean: ResponseBean<*>) {

                    callback?.onError(bean)
                }

            }
            it.postWithParams(params)
        }
    }

    override fun onDestroy() {
        callback = null
    }

    fun setConfigCallback(callback: ConfigCallback) {
        this.callback = callback
    }

}
