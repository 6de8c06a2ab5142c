/*
 * Fetches auth type listings and the description of a single type, passing each reply to an
 * AuthTypeCallback held in a field. setCallback must come before the loads, and onDestroy clears
 * the field so later replies are ignored.
 */
package com.galravex.legendbox.main.authentication.model

import app.auth.network.AuthListRequest
import app.auth.network.DescAuthRequest
import app.auth.view.AuthTypeCallback
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.authentication.bean.AuthenticationTypeBean
import com.galravex.legendbox.network.bean.ResponseBean
import java.util.HashMap

class AuthenticationTypeModel : BaseModel() {

    /**
     * Sent as size with every list request; it is fixed and not chosen per call.
     */
    private val pageSize = 100
    private var callback: AuthTypeCallback? = null

    /**
     * 加载可用的认证类型
     */
    fun loadAuthTypes(page: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["size"] = pageSize
        // -1 means no page: loadAuthTypes(-1) sends only size=100, while loadAuthTypes(2) sends
        // size=100 and page=2.
        if (page != -1) {
            params["page"] = page
        }
        AuthListRequest().apply {
            // Bare callback here is the request's property; errors are forwarded to the model's
            // field through onLoadFinished.
            callback = object : BaseRequest.Callback2<ResponseBean<AuthenticationTypeBean>>() {
                override fun onError(data: ResponseBean<*>) {
                    this@AuthenticationTypeModel.callback?.onLoadFinished(data)
                }

                override fun onSuccess(data: ResponseBean<AuthenticationTypeBean>) {
                    this@AuthenticationTypeModel.callback?.onAuthTypeLoaded(data)
                }
            }
        }.getWithParams(params)
    }

    /**
     * 获取说明信息
     */
    fun loadAuthType(authID: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["authId"] = authID
        DescAuthRequest().apply {
            callback = object : BaseRequest.Callback2<ResponseBean<*>>() {
                override fun onError(data: ResponseBean<*>) {
                    this@AuthenticationTypeModel.callback?.onMsgError(data)
                }

                override fun onSuccess(data: ResponseBean<*>) {
                    this@AuthenticationTypeModel.callback?.onAuthTypeError(data)
                }
            }
        }.getWithParams(params)
    }

    /**
     * Pending requests keep running; their handlers find null and return.
     */
    override fun onDestroy() {
        callback = null
    }

    fun setCallback(callback: AuthTypeCallback) {
        this.callback = callback
    }
}
