/*
 * Base model for the order detail screens. It holds one BaseOrderCallback and sends the
 * delete-order request shared by the buy and sell subclasses. The subclasses register their own
 * callbacks through setView before any request.
 */
package com.galravex.legendbox.main.transaction.order.model

import app.transaction.request.DeleteOrderRequest
import transaction.order.contract.BaseOrderCallback
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Describe: 订单详情数据初始化实现基类
 */
open class TransactionOrderDetailModel : BaseModel() {

    private var view: BaseOrderCallback? = null

    /**
     * Only drops the callback, so replies that arrive after this are ignored.
     */
    override fun onDestroy() {
        view = null
    }

    fun setView(view: BaseOrderCallback) {
        this.view = view
    }

    /**
     * 删除订单
     * */
    fun loadOrderDetail(orderId: Int) {
        val map = mutableMapOf<String, Any>()
        map["order_id"] = orderId
        val call = object : BaseRequest.Callback2<ResponseBean<*>>() {
            override fun onSuccess(data: ResponseBean<*>) {
                // A successful delete is reported through onPayRequested, whatever the response
                // holds.
                view?.onPayRequested()
            }

            override fun onError(data: ResponseBean<*>) {
                view?.onResponseError(data)
            }
        }
        // Sent as GET with order_id as its only parameter.
        val request = DeleteOrderRequest()
        request.setCallback(call)
        request.getWithParams(map)
    }

}
