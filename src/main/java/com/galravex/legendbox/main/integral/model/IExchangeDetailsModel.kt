/*
 * Fetches the details of one goods item and submits an exchange order for it, passing each reply
 * to a single registered listener. setCallback must run before either request, or the results are
 * not delivered. onDestroy clears the listener, so late replies are dropped.
 */
package com.galravex.legendbox.main.integral.model

import app.integral.contract.ExchangeDetailCallback
import app.integral.request.GoodsDetailRequest
import app.integral.request.GoodsExchangeRequest
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.integral.bean.GoodsDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

/** 积分兑换详情界面数据请求Model */
class IExchangeDetailsModel : BaseModel() {
    private var callback: ExchangeDetailCallback? = null

    override fun onDestroy() {
        callback = null
    }

    /**
     *  加载商品详情信息
     */
    fun loadGoodsDetail(goodsId: String) {
        val request = GoodsDetailRequest()
        val map = HashMap<String, Any>()
        // goods_id is the only parameter, so the item is chosen entirely by the id string passed
        // in.
        map["goods_id"] = goodsId

        request.callback = object : BaseRequest.Callback2<ResponseBean<GoodsDetailBean>>() {
            override fun onSuccess(data: ResponseBean<GoodsDetailBean>) {
                callback?.onRedeemSuccess(data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onRequestFailure(data)
            }
        }
        request.post(map)
    }

    /**
     *  提交商品兑换数据
     */
    fun submitExchange(goodsId: String, goods_num: String, mobile: String, qq_account: String, wx: String) {
        val request = GoodsExchangeRequest()
        // All five values are sent exactly as given, with no checks and no omissions, so an empty
        // mobile or wx string still goes out as a field.
        val map = HashMap<String, Any>()
        map["goods_id"] = goodsId
        map["goods_num"] = goods_num
        map["mobile"] = mobile
        map["qq_account"] = qq_account
        map["wx"] = wx

        // The reply type is ResponseBean<*>, so the listener receives the response without a typed
        // payload.
        request.callback = object : BaseRequest.Callback2<ResponseBean<*>>() {
            override fun onSuccess(data: ResponseBean<*>) {
                callback?.onRedeemFailure(data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onLoadFailure(data)
            }
        }
        request.post(map)
    }

    fun setCallback(callback: ExchangeDetailCallback) {
        this.callback = callback
    }
}
