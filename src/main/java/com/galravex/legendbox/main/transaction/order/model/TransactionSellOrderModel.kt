/*
 * Makes the sell-side order detail request and hands the unwrapped TransactionSellOrderData to the
 * SellOrderCallback. setSellView stores that callback here and in the base class, so the inherited
 * delete call reports to the same view. onDestroy clears both references so late replies are
 * dropped.
 */
package com.galravex.legendbox.main.transaction.order.model

import transaction.order.contract.SellOrderCallback
import transaction.order.request.SellOrderDetailRequest
import app.network.base.BaseRequest
import com.galravex.legendbox.main.transaction.order.bean.TransactionSellOrderData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Describe: 出售交易-订单详情-数据初始化实现类
 */
class TransactionSellOrderModel : TransactionOrderDetailModel() {

    private var sellView: SellOrderCallback? = null

    fun setSellView(view: SellOrderCallback) {
        this.sellView = view
        // The non-null assertion cannot fail, since the same non-null view was assigned just
        // above.
        super.setView(sellView!!)
    }

    override fun onDestroy() {
        // Clears this reference before the base one; the buy model clears them the other way
        // round, and either order leaves both null.
        sellView = null
        super.onDestroy()
    }

    /**
     * 请求出售/收款交易详情
     * */
    fun loadSellOrderDetail(orderId: Int) {
        val map = mutableMapOf<String, Any>()
        map["order_id"] = orderId
        val call = object : BaseRequest.Callback2<ResponseBean<TransactionSellOrderData>>() {
            override fun onSuccess(data: ResponseBean<TransactionSellOrderData>) {
                // Only the data payload is passed on, so the view may receive null if the response
                // has none.
                sellView?.onSellOrderLoaded(data.data)
            }

            override fun onError(data: ResponseBean<*>) {
                sellView?.onRequestError(data)
            }
        }
        val request = SellOrderDetailRequest()
        request.setCallback(call)
        // Sent as POST with order_id, the same way as the buy-side detail.
        request.postWithParams(map)
    }

}
