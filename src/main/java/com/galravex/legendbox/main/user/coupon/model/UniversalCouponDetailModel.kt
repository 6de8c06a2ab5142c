/*
 * Loads paged records of universal discount coupons and passes them to a BalanceDetailCallback set
 * through setCallback. Both success and error go to that callback, and onDestroy clears it, so
 * later responses are ignored.
 */
package com.galravex.legendbox.main.user.coupon.model

import app.coupon.contract.BalanceDetailCallback
import app.user.fission.request.BalanceDetailRequest
import app.network.base.BaseRequest

import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.user.home.bean.BalanceDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

class UniversalCouponDetailModel : BaseModel() {

    private var callback : BalanceDetailCallback? = null

    override fun onDestroy() {
        callback = null
    }

    /**
     * 获取通用折扣券记录
     */
    fun loadBalanceDetails(page: Int) {
        val params: MutableMap<String, Any> = HashMap()
        // The page number is sent under next_page, and type is fixed at 0 for every request.
        params["next_page"] = page
        params["type"] = 0

        val request = BalanceDetailRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<BalanceDetailBean>>() {
            override fun onSuccess(data: ResponseBean<BalanceDetailBean>) {
                // A null data body throws NullPointerException instead of reaching the callback.
                callback?.onBalanceDetailLoaded(data.data!!)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onBalanceError(data)
            }
        })
        request.postWithParams(params)
    }

    fun setCallback(callback: BalanceDetailCallback) {
        this.callback = callback
    }
}
