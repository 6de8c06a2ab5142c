/*
 * Drives the coupon recharge flow over network requests: it checks whether recharge to other
 * accounts is allowed, loads the usable coupons for a game server, loads a game's pay gears and
 * submits a recharge. All results go to one CouponChildCallback, which setListener registers and
 * onDestroy clears; with no listener set, successes are dropped. Errors from the config, coupon
 * and submit requests become toasts, while the gear request hands its error response to the
 * callback. Each method creates its own request object, so calls share no request state.
 */
package com.galravex.legendbox.main.user.coupon.model

import app.live.request.GamePayItemRequest
import app.coupon.api.CouponConfigRequest
import app.coupon.api.CouponRechargeRequest
import app.coupon.api.UseCouponRequest
import app.coupon.contract.CouponChildCallback
import app.network.base.BaseRequest
import app.util.ToastUtil

import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.user.coupon.bean.CheckRechargeOtherBean
import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean
import com.galravex.legendbox.network.bean.ResponseBean

class CouponRechargeModel : BaseModel() {

    private var callback: CouponChildCallback? = null

    /**
     * 检测是否允许充值给其他账号
     */
    fun checkRechargeOther() {
        val couponConfig = CouponConfigRequest()
        couponConfig.setCallback(object : BaseRequest.Callback2<ResponseBean<CheckRechargeOtherBean?>>() {
            override fun onSuccess(data: ResponseBean<CheckRechargeOtherBean?>) {
                val bean = data.data
                // Reports true when isRechargeOther equals 0 and false for any other value. A null
                // data body throws NullPointerException.
                callback?.onLoadingChanged(bean!!.isRechargeOther == 0)
            }

            override fun onError(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }
        })
        couponConfig.postWithoutParams()
    }

    /**
     * 获取所选区服可用的优惠券
     * @param gameId 游戏id
     * @param serverid 服务器ID
     */
    fun loadCoupons(gameId: Int, serverid: Int) {
        val couponRequest = UseCouponRequest()
        couponRequest.setCallback(object : BaseRequest.Callback2<ResponseBean<List<CouponChildBean>>>() {
            override fun onSuccess(data: ResponseBean<List<CouponChildBean>>) {
                // A null list in the response throws NullPointerException before the callback
                // runs.
                callback?.onChildListLoaded(data.data!!)
            }

            override fun onError(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }
        })
        val params: MutableMap<String, Any> = mutableMapOf()
        params["server_id"] = serverid
        params["game_id"] = gameId
        couponRequest.postWithParams(params)
    }

    override fun onDestroy() {
        callback = null
    }

    fun setListener(listener: CouponChildCallback) {
        callback = listener
    }

    /**
     * 提交充值信息
     */
    fun submitRecharge(params: MutableMap<String, Any>) {
        val couponRechargeRequest = CouponRechargeRequest()
        couponRechargeRequest.setCallback(object : BaseRequest.Callback2<ResponseBean<Any?>>() {
            override fun onSuccess(data: ResponseBean<Any?>) {
                callback?.onNetworkError()
            }

            override fun onError(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }
        })
        couponRechargeRequest.postWithParams(params)
    }

    /**
     * 加载游戏档位
     */
    fun loadGameGears(gameId: Int) {
        val createRole: MutableMap<String, Any> = HashMap()
        createRole["game_id"] = gameId
        val gamePayItemRequest = GamePayItemRequest()
        gamePayItemRequest.setCallback(object : BaseRequest.Callback2<ResponseBean<GameGearsResponseBean>>() {
            override fun onSuccess(data: ResponseBean<GameGearsResponseBean>) {
                // Passes the whole response wrapper rather than just its data, so the receiver
                // must unwrap it.
                callback?.onGearsLoaded(data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onRequestError(data)
            }
        })
        gamePayItemRequest.postWithParams(createRole)
    }
}
