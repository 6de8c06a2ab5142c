/*
 * Sends the network requests of a live-room chat competition screen: payment status checks, gift
 * sending, Alipay and WeChat recharge, and treasure box tasks. Each reply goes to one shared
 * GiftRechargeCallback. Every method builds a request, attaches an anonymous RequestCallback2
 * whose success and error branches call different callback methods, then posts it as JSON. Replies
 * are delivered only while setCallback has stored a receiver.
 */
package com.galravex.legendbox.main.live.model

import app.live.callback.GiftRechargeCallback
import app.live.gift.api.GiveGiftRequest
import app.live.request.BoxTaskRequest
import app.net.base.ApiRequest
import app.wallet.live.AlipayBoxRechargeRequest
import app.wallet.live.PayStatusCheckRequest
import app.wallet.live.WechatBoxRechargeRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.live.bean.SendGiftData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean
import com.galravex.legendbox.main.wallet.bean.RechargeStatusCheckBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import com.galravex.legendbox.network.bean.ResponseBean

class LiveRoomChatCompetitionModel : BaseModel() {
    /**
     * Receiver for every reply; null until setCallback and again after onDestroy. Each reply uses
     * a safe call, so a null receiver simply drops it.
     */
    private var callback: GiftRechargeCallback? = null

    /**获取数据回调*/
    fun getCallback(): GiftRechargeCallback? = callback

    /**获取充值通过状态*/
    fun checkRechargeStatus(requestBean: RechargeStatusCheckBean) {
        // The request bean itself is posted as the JSON body. A success reply goes to
        // onRechargeCancel and any error reply to onRechargeStart; neither branch reads the reply
        // body.
        PayStatusCheckRequest().apply {
            setCallback((object : ApiRequest.RequestCallback2<ResponseBean<RechargeStatusCheckBean>>() {
                override fun onSuccess(responseBean: ResponseBean<RechargeStatusCheckBean>) {
                    this@LiveRoomChatCompetitionModel.callback?.onRechargeCancel()
                }

                override fun onError(data: ResponseBean<*>) {
                    this@LiveRoomChatCompetitionModel.callback?.onRechargeStart()
                }
            }))
        }.postJson(requestBean)
    }

    /**发送礼物*/
    fun sendGift(toUid: Int, giftId: Int, count: Int, sceneId: Int) {
        // Ordered map of body keys; scene_type is fixed at 2 for every gift sent here, while
        // scene_id comes from the caller.
        val params = LinkedHashMap<String, Any>()
        params["t_uid"] = toUid
        params["gift_id"] = giftId
        params["count"] = count
        params["scene_type"] = 2
        params["scene_id"] = sceneId
        GiveGiftRequest().apply {
            setCallback((object : ApiRequest.RequestCallback2<ResponseBean<SendGiftData>>() {
                override fun onSuccess(data: ResponseBean<SendGiftData>) {
                    // Only the data payload is passed on success, whereas the error branch hands
                    // the whole response to handleBalanceResponse.
                    this@LiveRoomChatCompetitionModel.callback?.handleSendGift(data.data)
                }

                override fun onError(data: ResponseBean<*>) {
                    this@LiveRoomChatCompetitionModel.callback?.handleBalanceResponse(data)
                }
            }))
        }.postJsonMap(params)
    }

    /**充值*/
    fun recharge(params: Map<String, Any>) {
        // The caller-built params map is posted unchanged; the full response reaches
        // handleRecharge and errors go to handleGiftError.
        AlipayBoxRechargeRequest().apply {
            setCallback((object : ApiRequest.RequestCallback2<ResponseBean<RechargeResponsBean>>() {
                override fun onSuccess(data: ResponseBean<RechargeResponsBean>) {
                    this@LiveRoomChatCompetitionModel.callback?.handleRecharge(data)
                }

                override fun onError(data: ResponseBean<*>) {
                    this@LiveRoomChatCompetitionModel.callback?.handleGiftError(data)
                }
            }))
        }.postJsonMap(params)
    }

    /**微信充值*/
    fun wechatRecharge(params: Map<String, Any>) {
        // Same shape as recharge, but errors are routed to handleGiftResponse.
        WechatBoxRechargeRequest().apply {
            setCallback((object : ApiRequest.RequestCallback2<ResponseBean<WechatRechargeResponsBean>>() {
                override fun onSuccess(data: ResponseBean<WechatRechargeResponsBean>) {
                    this@LiveRoomChatCompetitionModel.callback?.handleWechatRecharge(data)
                }

                override fun onError(data: ResponseBean<*>) {
                    this@LiveRoomChatCompetitionModel.callback?.handleGiftResponse(data)
                }
            }))
        }.postJsonMap(params)
    }

    /**
     * 获取宝箱任务数据
     * @param showDialog 是否显示弹框
     * */
    fun requestTreasureBox(liveNo: Int, showDialog: Boolean = false) {
        BoxTaskRequest().apply {
            // showDialog is set through setParams, not in the posted body, which holds only
            // live_no; both branches pass the request's saveParams along with the response.
            setParams(linkedMapOf<String, Any>("isShowDialog" to showDialog))
            setCallback(object : ApiRequest.RequestCallback2<ResponseBean<TreasureBoxTaskBean>>() {
                override fun onSuccess(data: ResponseBean<TreasureBoxTaskBean>) {
                    this@LiveRoomChatCompetitionModel.callback?.handleTreasureTask(data, saveParams)
                }

                override fun onError(data: ResponseBean<*>) {
                    this@LiveRoomChatCompetitionModel.callback?.handleSendGiftParams(data, saveParams)
                }
            })
        }.postJsonMap(
            linkedMapOf<String, Any>(
                "live_no" to liveNo
            )
        )
    }

    /**设置数据回调*/
    fun setCallback(callback: GiftRechargeCallback) {
        // Replaces any earlier receiver; it must be set before a reply arrives for that reply to
        // be delivered.
        this.callback = callback
    }

    override fun onDestroy() {
        callback = null
    }
}
