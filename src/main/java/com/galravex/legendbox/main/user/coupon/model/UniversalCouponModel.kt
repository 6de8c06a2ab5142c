/*
 * Requests the universal coupon page, optionally filtered by game label and game name, and the
 * list of game labels, and delivers both to a UniversalCouponCallback. The filter map holds only
 * the values that are set, and an empty map switches the request to a post without parameters.
 * Success and error of each request go to separate callback methods. onDestroy clears the
 * callback, so late responses are dropped.
 */
package com.galravex.legendbox.main.user.coupon.model

import app.coupon.api.CouponGameLabelRequest
import app.coupon.api.UniversalCouponPageRequest
import app.coupon.contract.CouponRequester
import app.coupon.contract.UniversalCouponCallback
import app.network.base.BaseRequest

import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.user.coupon.bean.CouponGameLabelData
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponBean
import com.galravex.legendbox.network.bean.ResponseBean

class UniversalCouponModel : BaseModel(), CouponRequester {

    private var callback: UniversalCouponCallback? = null

    override fun onDestroy() {
        callback = null
    }

    override fun sendCouponRequest(labelId: Int, gameName: String?) {
        // Filter example: labelId -1 with gameName "abc" sends only game_name. labelId 5 with a
        // null or empty name sends only game_tag_id. labelId -1 with a null name sends nothing.
        val params: MutableMap<String, Any> = LinkedHashMap()
        if (labelId != -1) {
            params["game_tag_id"] = labelId
        }
        gameName?.let {
            if (gameName.isNotEmpty()) {
                params["game_name"] = gameName
            }
        }
        val request = UniversalCouponPageRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<UniversalCouponBean?>>() {
            override fun onSuccess(data: ResponseBean<UniversalCouponBean?>) {
                callback?.onUniversalCouponLoaded(data.data!!)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onCouponError(data)
            }
        })
        // With no filters, postWithoutParams is used instead of posting an empty map.
        if (!params.isEmpty()) {
            request.postWithParams(params)
        } else {
            request.postWithoutParams()
        }
    }

    fun loadGameLabels() {
        val request = CouponGameLabelRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<ArrayList<CouponGameLabelData>?>>() {
            override fun onSuccess(data: ResponseBean<ArrayList<CouponGameLabelData>?>) {
                // A null label list throws NullPointerException here before the callback runs.
                callback?.onGameLabelsLoaded(data.data!!)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onLabelError(data)
            }
        })
        request.postWithoutParams()
    }

    fun setCallback(callback: UniversalCouponCallback) {
        this.callback = callback
    }
}
