/*
 * Fetches one page of orders for an identity and status by posting a form through
 * OrderListRequest, and hands the result to the attached OrderListCallback. setView attaches the
 * receiver and onDestroy clears it. Every delivery goes through getView()?, so a response that
 * arrives after onDestroy is dropped.
 */
package com.galravex.legendbox.main.user.order.model

import order.list.contract.OrderListApi
import order.list.contract.OrderListCallback
import order.list.request.OrderListRequest
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.user.order.bean.UserOrderListBean
import com.galravex.legendbox.network.bean.ResponseBean

class UserOrderModel : BaseModel(), OrderListApi {

    /**
     * Nullable so onDestroy can drop the reference; it is null until setView is called.
     */
    private var view: OrderListCallback? = null

    fun setView(view: OrderListCallback?) {
        this.view = view
    }

    fun getView(): OrderListCallback? {
        return view
    }

    override fun onDestroy() {
        view = null
    }

    override fun getOrderList(identity: String, status: Int, page: Int, size: Int) {
        val request = OrderListRequest()
        request.setCallback(object :
            BaseRequest.Callback2<ResponseBean<UserOrderListBean>>() {
            override fun onSuccess(bean: ResponseBean<UserOrderListBean>?) {
                // A null success body is dropped, so the view then gets neither the loaded nor the
                // error callback.
                if (bean != null) {
                    getView()?.onOrderListLoaded(bean.data)
                }
            }

            override fun onError(bean: ResponseBean<*>?) {
                getView()?.onOrderListError(bean)
            }
        })
        // All four values are sent through postParams under these exact keys.
        val map = mutableMapOf<String, Any>(
            "identity" to identity,
            "status" to status,
            "page" to page,
            "size" to size
        )
        // The callback is attached before postParams, so it is already in place when the request
        // is sent.
        request.postParams(map)
    }

}
