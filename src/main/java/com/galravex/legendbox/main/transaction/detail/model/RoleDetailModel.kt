/*
 * Runs the role-detail screen's network calls. Each load method builds its parameters, attaches a
 * RequestCallback2 and sends a GET or a POST. The callback's success branch calls one specific
 * RoleDetailCallback method, and its error branch passes the raw response to onRequestFailed. The
 * view is kept in a nullable field that setView sets and onDestroy clears. Every callback reads it
 * with a safe call, so setView must come before any load for its result to be delivered.
 */
package com.galravex.legendbox.main.transaction.detail.model

import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.game.bean.EnterGameData
import com.galravex.legendbox.main.transaction.detail.bean.RoleDetailBean
import transaction.detail.contract.RoleDetailCallback
import app.network.request.CommodityCollectRequest
import app.network.request.CommodityDetailRequest
import app.network.request.DemoLoginRequest
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean
import app.order.submit.request.OrderBuyInfoRequest
import app.user.collection.request.CancelCollectRequest
import app.net.base.ApiRequest
import app.net.base.ApiRequest.RequestCallback2
import com.galravex.legendbox.network.bean.ResponseBean

class RoleDetailModel : BaseModel() {

    /**
     * Stays null until setView and becomes null again after onDestroy; while it is null, callbacks
     * deliver nothing.
     */
    private var view: RoleDetailCallback? = null

    /**
     * @param commodityId 帐号Id
     * @param serverId    区服Id
     */
    fun loadCommodityDetail(commodityId: Int, serverId: Int) {
        // Sends a collect request; on success it calls onCollectAdded without reading the response
        // body.
        val apiRequest = CommodityCollectRequest()
        val requestParam: MutableMap<String, Any> = LinkedHashMap()
        requestParam["commodity_id"] = commodityId
        requestParam["serverid"] = serverId
        apiRequest.setCallback(object : RequestCallback2<ResponseBean<*>?>() {
            override fun onSuccess(responseBean: ResponseBean<*>?) {
                view?.onCollectAdded()
            }

            override fun onError(responseBean: ResponseBean<*>?) {
                view?.onRequestFailed(responseBean)
            }
        })
        apiRequest.requestGet(requestParam)
    }

    /**
     * @param commodityId 商品id
     */
    fun loadCommodityStatus(commodityId: Int) {
        // Sends a cancel-collect request; on success it calls onCollectCancelled without reading
        // the response body.
        val apiRequest = CancelCollectRequest()
        val requestParam: MutableMap<String, Any> = LinkedHashMap()
        requestParam["commodity_id"] = commodityId
        apiRequest.setCallback(object : RequestCallback2<ResponseBean<*>?>() {
            override fun onSuccess(responseBean: ResponseBean<*>?) {
                view?.onCollectCancelled()
            }

            override fun onError(responseBean: ResponseBean<*>?) {
                view?.onRequestFailed(responseBean)
            }
        })
        apiRequest.requestGet(requestParam)
    }

    override fun onDestroy() {
        // Once this is cleared, responses from requests still in flight are dropped, because every
        // callback goes through view?.
        view = null
    }

    fun loadEnterGameInfo(commodityId: Int) {
        // Success forwards the whole response, envelope included, to onDataRefreshed rather than
        // only its data.
        val apiRequest: ApiRequest<ResponseBean<EnterGameData>> = DemoLoginRequest()
        apiRequest.setCallback(object : RequestCallback2<ResponseBean<EnterGameData?>>() {
            override fun onSuccess(data: ResponseBean<EnterGameData?>) {
                view?.onDataRefreshed(data)
            }

            override fun onError(responseBean: ResponseBean<*>?) {
                view?.onRequestFailed(responseBean)
            }
        })
        // Uses a read-only map, unlike the other methods, which fill a LinkedHashMap.
        val request = mapOf("commodity_id" to commodityId)
        apiRequest.requestGet(request)
    }

    fun getView(): RoleDetailCallback? {
        return view
    }

    /**
     * 设置视图
     *
     * @param view roleDetailView
     */
    fun setView(view: RoleDetailCallback?) {
        this.view = view
    }

    /**
     * 加载订单详情
     *
     * @param commodityId 商品id
     * @param serverId    区服id
     */
    fun loadOrderDetail(commodityId: Int, serverId: Int) {
        val apiRequest: ApiRequest<ResponseBean<OrderDetailBean>> =
            OrderBuyInfoRequest()
        val requestParam: MutableMap<String, Any> = LinkedHashMap()
        // The server id is sent here under server_id, whereas loadCommodityDetail sends it under
        // serverid.
        requestParam["server_id"] = serverId
        requestParam["commodity_id"] = commodityId
        apiRequest.setCallback(object :
            RequestCallback2<ResponseBean<OrderDetailBean>>() {
            override fun onSuccess(responseBean: ResponseBean<OrderDetailBean>?) {
                // If the response or its data is null on success, no view method is called, so
                // neither onOrderLoaded nor onRequestFailed fires.
                if (responseBean != null) {
                    val data = responseBean.data
                    if (data != null) {
                        view?.onOrderLoaded(data)
                    }
                }
            }

            override fun onError(responseBean: ResponseBean<*>?) {
                view?.onRequestFailed(responseBean)
            }
        })
        apiRequest.requestPost(requestParam)
    }

    /**
     * 加载帐号详情
     *
     * @param roleId 角色Id
     */
    fun loadRoleDetail(roleId: Int) {
        val apiRequest: ApiRequest<ResponseBean<RoleDetailBean>> = CommodityDetailRequest()
        val requestParam: MutableMap<String, Any> = LinkedHashMap()
        // The role id is sent under the commodity_id key.
        requestParam["commodity_id"] = roleId
        apiRequest.setCallback(object :
            RequestCallback2<ResponseBean<RoleDetailBean?>?>() {
            override fun onSuccess(responseBean: ResponseBean<RoleDetailBean?>?) {
                // Unlike loadOrderDetail, a missing response or missing data is passed on as null,
                // so onRoleDetailLoaded receives null in that case.
                view?.onRoleDetailLoaded(responseBean?.data)
            }

            override fun onError(responseBean: ResponseBean<*>?) {
                view?.onRequestFailed(responseBean)
            }
        })
        apiRequest.requestPost(requestParam)
    }
}
