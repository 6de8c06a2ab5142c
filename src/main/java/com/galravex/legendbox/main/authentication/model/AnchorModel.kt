/*
 * Sends four auth network requests and passes each outcome to one AuthResultCallback held in a
 * field. A caller sets the callback first, then calls getAuthData, applyAuth, submitAuthData or
 * getAuthStatus. Each method builds an authId map where needed, attaches an anonymous Callback2 to
 * a new request and sends it by GET or POST. Replies go to whatever callback is set when they
 * arrive, so after onDestroy clears it they are dropped.
 */
package com.galravex.legendbox.main.authentication.model

import app.auth.network.ApplyAuthRequest
import app.auth.network.UserApplyAuthRequest
import app.auth.network.AuthStatusRequest
import app.auth.network.DescAuthRequest
import app.auth.view.AuthResultCallback
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.authentication.bean.AuthDataBean
import com.galravex.legendbox.main.authentication.bean.GetAuthDataBean
import com.galravex.legendbox.main.authentication.bean.UserApplyAuthBean
import com.galravex.legendbox.network.bean.ResponseBean
import java.util.ArrayList
import java.util.HashMap

class AnchorModel : BaseModel() {

    /**
     * Shared by the handlers of every request. It is null before setCallback and after onDestroy,
     * and the safe calls then discard results without error.
     */
    private var callback: AuthResultCallback? = null

    /**
     * 获取认证状态
     */
    fun getAuthData(authID: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["authId"] = authID
        AuthStatusRequest().apply {
            callback = object : BaseRequest.Callback2<ResponseBean<GetAuthDataBean>>() {
                override fun onError(data: ResponseBean<*>) {
                    this@AnchorModel.callback?.onStatusError(data)
                }

                override fun onSuccess(data: ResponseBean<GetAuthDataBean>) {
                    this@AnchorModel.callback?.onAuthDataLoaded(data)
                }
            }
        }.getWithParams(params)
    }

    /**
     * 申请认证
     */
    fun applyAuth() {
        UserApplyAuthRequest().apply {
            callback = object : BaseRequest.Callback2<ResponseBean<UserApplyAuthBean>>() {
                override fun onSuccess(data: ResponseBean<UserApplyAuthBean>) {
                    this@AnchorModel.callback?.onApplyAuthSuccess(data)
                }

                override fun onError(data: ResponseBean<*>) {
                    this@AnchorModel.callback?.onAuthDataError(data)
                }
            }
        }.getWithoutParams()
    }

    /**
     * 提交认证数据
     */
    fun submitAuthData(list: ArrayList<AuthDataBean>, authId: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["authId"] = authId
        // The list goes into the map as the object itself; how it is serialized is left to
        // postWithParams.
        params["customConditions"] = list
        ApplyAuthRequest().apply {
            callback = object : BaseRequest.Callback2<ResponseBean<*>>() {
                override fun onError(data: ResponseBean<*>) {
                    this@AnchorModel.callback?.onListError(data)
                }

                override fun onSuccess(data: ResponseBean<*>) {
                    this@AnchorModel.callback?.onStatusResult(data)
                }
            }
        }
            .postWithParams(params)
    }

    fun getAuthStatus(authID: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["authId"] = authID
        DescAuthRequest().apply {
            callback = object : BaseRequest.Callback2<ResponseBean<*>>() {
                override fun onError(data: ResponseBean<*>) {
                    this@AnchorModel.callback?.onMsgError(data)
                }

                override fun onSuccess(data: ResponseBean<*>) {
                    this@AnchorModel.callback?.onSubmitSuccess(data)
                }
            }
        }.getWithParams(params)
    }

    /**
     * In-flight requests keep running; their handlers then find null and do nothing.
     */
    override fun onDestroy() {
        callback = null
    }

    /**
     * Must be called before a request is sent for its outcome to be delivered; a later call
     * redirects replies that are still pending.
     */
    fun setCallback(callback: AuthResultCallback) {
        this.callback = callback
    }
}
