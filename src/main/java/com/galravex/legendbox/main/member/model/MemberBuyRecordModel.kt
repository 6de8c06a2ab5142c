/*
 * Loads one page of buy records by posting the requested page number with type fixed at 0. The
 * request's handler passes the parsed page, or the whole failed response, to the single registered
 * BuyRecordCallback. The callback must be set before the reply arrives, or the result is lost.
 */
package com.galravex.legendbox.main.member.model

import app.coupon.contract.BuyRecordCallback
import app.member.request.BuyRecordRequest
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.member.bean.BuyRecordBean
import com.galravex.legendbox.network.bean.ResponseBean

class MemberBuyRecordModel : BaseModel() {

    private var callback: BuyRecordCallback? = null

    override fun onDestroy() {
        // Both handlers use safe calls, so replies that arrive after this point are dropped
        // instead of reaching a released receiver.
        callback = null
    }

    fun loadBuyRecords(nextPage: Int) {
        val params = HashMap<String, Any>()
        params["next_page"] = nextPage
        params["type"] = 0
        val request = BuyRecordRequest()
        request.callback = object : BaseRequest.Callback2<ResponseBean<BuyRecordBean>>() {
            override fun onSuccess(data: ResponseBean<BuyRecordBean>) {
                callback?.onRecordLoaded(data.data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onRecordError(data)
            }
        }
        request.post(params)
    }

    /**
     * This replaces any earlier receiver; only the last one set gets results.
     */
    fun setCallback(callback: BuyRecordCallback) {
        this.callback = callback
    }
}
