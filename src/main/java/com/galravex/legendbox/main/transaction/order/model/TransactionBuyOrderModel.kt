/*
 * Makes the network calls for the buy-side order detail screen. Each method builds a request,
 * attaches an anonymous callback and sends it, and the callback hands the result to the
 * BuyOrderCallback set through setBuyView. setBuyView also registers the same callback with the
 * base class, so the inherited delete call reports to it too. onDestroy clears both references, so
 * a response that arrives late is dropped by the safe calls.
 */
package com.galravex.legendbox.main.transaction.order.model

import app.transaction.request.CancelOrderRequest
import transaction.order.contract.BuyOrderCallback
import transaction.order.request.BuyOrderDetailRequest
import app.user.fission.request.UserPropertyRequest
import app.network.base.BaseRequest
import com.galravex.legendbox.main.transaction.order.bean.TransactionBuyOrderData
import com.galravex.legendbox.main.user.home.bean.UserPropertyData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Describe: 购买交易-订单详情-数据初始化实现类
 */
class TransactionBuyOrderModel : TransactionOrderDetailModel() {

    private var buyView: BuyOrderCallback? = null

    /**
     * Call this before any load method; until then buyView is null and every response is silently
     * dropped.
     */
    fun setBuyView(view: BuyOrderCallback) {
        this.buyView = view
        this.setView(buyView!!)
    }

    override fun onDestroy() {
        // The base reference is cleared first, then this one, so neither callback can reach a
        // destroyed view.
        super.onDestroy()
        buyView = null
    }

    /**
     * 请求用户账户信息
     */
    fun loadUserProperty() {
        val call = object : BaseRequest.Callback2<ResponseBean<UserPropertyData>>() {
            override fun onSuccess(data: ResponseBean<UserPropertyData>) {
                // Passes the whole response wrapper, whereas the detail load below unwraps data
                // before passing it on.
                buyView?.onUserPropertyLoaded(data)
            }

            override fun onError(data: ResponseBean<*>) {
                // Failures here go to onEmptyResponse, not onRequestError as in the detail load.
                buyView?.onEmptyResponse(data)
            }
        }
        val request = UserPropertyRequest()
        request.setCallback(call)
        // Sent as GET with no parameters.
        request.getWithoutParams()
    }

    /**
     * 请求购买订单详情
     * */
    fun loadBuyOrderDetail(orderId: Int) {
        val map = mutableMapOf<String, Any>()
        map["order_id"] = orderId
        val call = object : BaseRequest.Callback2<ResponseBean<TransactionBuyOrderData>>() {
            override fun onSuccess(data: ResponseBean<TransactionBuyOrderData>) {
                buyView?.onBuyOrderLoaded(data.data)
            }

            override fun onError(data: ResponseBean<*>) {
                buyView?.onRequestError(data)
            }
        }
        val request = BuyOrderDetailRequest()
        request.setCallback(call)
        // The detail is fetched by POST with order_id in the map, while cancel sends the same map
        // by GET.
        request.postWithParams(map)
    }


    /**
     * 取消订单
     * */
    fun cancelBuyOrder(orderId: Int) {
        val map = mutableMapOf<String, Any>()
        map["order_id"] = orderId
        val call = object : BaseRequest.Callback2<ResponseBean<*>>() {
            override fun onSuccess(data: ResponseBean<*>) {
              // The response content is ignored; only success is reported.
              buyView?.onCancelled()
            }

            override fun onError(data: ResponseBean<*>) {
                buyView?.onRequestFailure(data)
            }
        }
        val request = CancelOrderRequest()
        request.setCallback(call)
        request.getWithParams(map)
    }

}
