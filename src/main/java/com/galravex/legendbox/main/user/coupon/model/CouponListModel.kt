/*
 * Fetches coupon pages and checks area roles over network requests, and relays the results to one
 * CouponListCallback. The caller sets the callback with setCallback before calling getCouponList,
 * getHistoryCoupon or checkAreaRoles. Each call builds a fresh request, attaches an anonymous
 * Callback2 and posts a parameter map. Successful results go to the callback, while errors are
 * shown as a toast and never reach it. onDestroy clears the callback, so responses arriving
 * afterwards are dropped by the safe calls, but error toasts still appear.
 */
package com.galravex.legendbox.main.user.coupon.model

import app.live.request.RoleListRequest
import app.coupon.api.CouponHistoryRequest
import app.coupon.api.CouponListRequest
import app.coupon.contract.CouponFetcher
import app.coupon.contract.CouponListCallback
import app.network.base.BaseRequest
import app.storage.UserInfoPrefs
import app.util.ToastUtil

import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.user.coupon.bean.CouponListBean
import com.galravex.legendbox.main.wallet.bean.AreaRoleReponseBean
import com.galravex.legendbox.network.bean.ResponseBean

class CouponListModel : BaseModel(), CouponFetcher {

    /**
     * All three request methods share this field. It is null before setCallback and after
     * onDestroy, and then results are discarded.
     */
    private var callback : CouponListCallback? = null

    fun setCallback(callback: CouponListCallback) {
        this.callback = callback
    }

    override fun onDestroy() {
        callback = null
    }

    override fun getCouponList(page: Int, size: Int) {
        val couponListRequest = CouponListRequest()
        couponListRequest.setCallback(object : BaseRequest.Callback2<ResponseBean<CouponListBean>>() {
            override fun onSuccess(responseBean: ResponseBean<CouponListBean>?) {
                // A success response with a null body throws NullPointerException here instead of
                // passing null on.
                callback?.onCouponListLoaded(responseBean!!.data)
            }

            override fun onError(responseBean: ResponseBean<*>?) {
                ToastUtil.showToast(responseBean?.msg ?: "")
            }
        })
        val params: MutableMap<String, Any> = mutableMapOf()
        params["page"] = page
        params["size"] = size
        couponListRequest.postWithParams(params)
    }

    override fun getHistoryCoupon(page: Int, size: Int) {
        val couponListRequest = CouponHistoryRequest()
        couponListRequest.setCallback(object : BaseRequest.Callback2<ResponseBean<CouponListBean>>() {
            override fun onSuccess(responseBean: ResponseBean<CouponListBean>) {
                // Reports through the same onCouponListLoaded as getCouponList, so the receiver
                // gets no marker of which list a page came from.
                callback?.onCouponListLoaded(responseBean.data)
            }

            override fun onError(responseBean: ResponseBean<*>?) {
                ToastUtil.showToast(responseBean?.msg ?: "")
            }
        })
        val params: MutableMap<String, Any> = mutableMapOf()
        params["page"] = page
        params["size"] = size
        couponListRequest.postWithParams(params)
    }

    /**
     * 检测当前所选区服是否有角色
     * @param gameid 游戏id
     * @param serverid 服务器ID
     */
    fun checkAreaRoles(gameid: Int, serverid: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["game_id"] = gameid
        params["server_id"] = serverid
        params["account"] = UserInfoPrefs.getAccount()
        val couponRequest = RoleListRequest()
        couponRequest.setCallback(object : BaseRequest.Callback2<ResponseBean<AreaRoleReponseBean>>() {
            override fun onSuccess(data: ResponseBean<AreaRoleReponseBean>) {
                callback?.let {
                    val roleList = data.data.roleList
                    // Passes true when the server returned at least one role. For example, two
                    // roles give true and an empty list gives false.
                    it.onLoadingChanged(roleList.isNotEmpty())
                }
            }

            override fun onError(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }
        })
        couponRequest.postWithParams(params)
    }
}
