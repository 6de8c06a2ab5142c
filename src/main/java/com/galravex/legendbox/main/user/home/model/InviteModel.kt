/*
 * Requests the invite-friends leaderboard. requestInvite sends order_type and order_str through an
 * InviteDetailsRequest, whose shared responseCallback forwards the reply to the listener.
 * onDestroy clears the listener, so replies that arrive afterwards are ignored.
 */
package com.galravex.legendbox.main.user.home.model

import app.user.follow.api.InviteDetailsRequest
import app.home.callback.InviteDetailCallback
import app.net.base.ApiRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.user.home.bean.InviteDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

class InviteModel : BaseModel() {

    var listener: InviteDetailCallback? = null

    /**
     * The listener is looked up on each reply rather than captured, so replacing it between
     * request and reply redirects the result.
     */
    val responseCallback = object : ApiRequest.RequestCallback2<ResponseBean<InviteDetailBean>>() {
        override fun onError(bean: ResponseBean<*>?) {
            listener?.onError(bean!!)
        }

        override fun onSuccess(bean: ResponseBean<InviteDetailBean>?) {
            listener?.onSuccess(bean!!)
        }

    }

    override fun onDestroy() {
        this.listener = null
    }

    /**
     * 请求邀请好友排行榜
     */
    fun requestInvite(orderType: String, orderStr: String) {
        val map = HashMap<String, Any>().apply {
            this["order_type"] = orderType
            this["order_str"] = orderStr
        }
        InviteDetailsRequest().let {
            it.setCallback(responseCallback)
            it.execute(map)
        }
    }

}
