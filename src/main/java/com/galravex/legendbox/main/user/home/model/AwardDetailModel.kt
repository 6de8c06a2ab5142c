/*
 * Fetches a user's award detail one page at a time. requestAwardDetail builds the query map and
 * runs an AwardDetailRequest, whose replies come back through the shared responseCallback and are
 * forwarded to whatever listener is set. Clearing the listener in onDestroy drops any later
 * replies.
 */
package com.galravex.legendbox.main.user.home.model

import app.user.follow.api.AwardDetailRequest
import app.home.callback.AwardDetailCallback
import app.net.base.ApiRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.user.home.bean.AwardDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

class AwardDetailModel : BaseModel() {

    /**
     * Set this before requesting, because while it is null every reply is dropped.
     */
    var listener: AwardDetailCallback? = null

    val responseCallback = object : ApiRequest.RequestCallback2<ResponseBean<AwardDetailBean>>() {
        override fun onError(bean: ResponseBean<*>?) {
            listener?.onError(bean!!)
        }

        override fun onSuccess(bean: ResponseBean<AwardDetailBean>?) {
            listener?.onSuccess(bean!!)
        }
    }

    override fun onDestroy() {
        this.listener = null
    }

    /**
     * 请求用户收益详情
     */
    fun requestAwardDetail(nextPage: Int, uid: String) {

        val map = HashMap<String, Any>().apply {
            this["next_page"] = nextPage
            this["t_uid"] = uid
        }
        AwardDetailRequest().let {
            it.setCallback(responseCallback)
            it.execute(map)
        }
    }

}
