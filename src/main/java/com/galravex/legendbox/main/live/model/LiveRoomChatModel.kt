/*
 * Handles paid actions inside a live room: sending gifts, creating recharge orders through two
 * separate requests, checking whether a recharge finished, and loading the room's treasure-box
 * tasks. All results go to one WalletView, which bindCallback sets and onDestroy clears; the ?.
 * calls then drop late responses. Creating an order and checking its status are separate calls,
 * and nothing in this class links an order to its check.
 */
package com.galravex.legendbox.main.live.model

import app.live.chat.gift.request.GiftSendRequest
import app.live.treasure.contract.WalletView
import app.live.request2.TreasureBoxTaskRequest
import app.live.request.AppWechatBoxRequest
import app.live.request.PayStatusCheckRequest
import app.live.request.SdkAlipayBoxRequest
import app.network.base.BaseRequest
import app.network.base.BaseRequest.Callback2
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.live.bean.SendGiftData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean
import com.galravex.legendbox.main.wallet.bean.RechargeStatusCheckBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @说明 直播间聊天，充值 model
 */
class LiveRoomChatModel : BaseModel() {

    /**
     * Other classes can read this field, but only bindCallback and onDestroy change it.
     */
    var callback: WalletView? = null
        private set


    fun sendGift(toUid: Int, giftId: Int, count: Int, liveId: Int) {
        // The gift goes to toUid in the room liveId, which is sent as scene_id next to a fixed
        // scene_type.
        val params = LinkedHashMap<String, Any>().apply {
            put("t_uid", toUid)
            put("gift_id", giftId)
            put("count", count)
            put("scene_type", 2)
            put("scene_id", liveId)
        }

        val request: BaseRequest<ResponseBean<SendGiftData>> = GiftSendRequest().apply {
            callback = object : Callback2<ResponseBean<SendGiftData>>() {
                override fun onSuccess(data: ResponseBean<SendGiftData>) {
                    this@LiveRoomChatModel.callback?.onSendGiftSuccess(data.data)
                }

                override fun onError(data: ResponseBean<*>) {
                    this@LiveRoomChatModel.callback?.onSendGiftFailed(data)
                }
            }
        }

        request.postWithParams(params)
    }

    override fun onDestroy() {
        callback = null
    }

    /**
     * The caller's map is posted as is, so it must already hold every key the order request needs.
     */
    fun requestWechatRecharge(params: Map<String, Any?>) {
        val request: BaseRequest<ResponseBean<WechatRechargeResponsBean>> =
            AppWechatBoxRequest().apply {
                callback = object : Callback2<ResponseBean<WechatRechargeResponsBean>>() {
                    override fun onSuccess(data: ResponseBean<WechatRechargeResponsBean>) {
                        this@LiveRoomChatModel.callback?.onWechatOrderCreated(data)
                    }

                    override fun onError(data: ResponseBean<*>) {
                        this@LiveRoomChatModel.callback?.onRechargeOrderFailed(data)
                    }
                }
            }
        request.postWithParams(params)
    }

    fun requestRecharge(params: Map<String, Any?>) {
        val request: BaseRequest<ResponseBean<RechargeResponsBean>> =
            SdkAlipayBoxRequest().apply {
                callback = object : Callback2<ResponseBean<RechargeResponsBean>>() {
                    override fun onSuccess(data: ResponseBean<RechargeResponsBean>) {
                        this@LiveRoomChatModel.callback?.onRechargeOrderCreated(data)
                    }

                    // Failure here reports onRequestFailed, whereas requestWechatRecharge reports
                    // onRechargeOrderFailed.
                    override fun onError(data: ResponseBean<*>) {
                        this@LiveRoomChatModel.callback?.onRequestFailed(data)
                    }
                }
            }
        request.postWithParams(params)
    }

    /**
     * 检查充值是否成功
     */
    fun checkRechargeStatus(requestBean: RechargeStatusCheckBean) {
        val request: BaseRequest<ResponseBean<RechargeStatusCheckBean>> =
            PayStatusCheckRequest().apply {
                // Any success response counts as a finished recharge and its body is ignored. Any
                // error is reported as still pending, not as failed.
                callback = object : Callback2<ResponseBean<RechargeStatusCheckBean>>() {
                    override fun onSuccess(responseBean: ResponseBean<RechargeStatusCheckBean>) {
                        this@LiveRoomChatModel.callback?.onRechargeSuccess()
                    }

                    override fun onError(data: ResponseBean<*>) {
                        this@LiveRoomChatModel.callback?.onRechargePending()
                    }
                }
            }
        // The bean is sent as the request body, not as a parameter map.
        request.postWithBody(requestBean)
    }

    /**
     * 加载直播间宝箱任务
     */
    fun loadTreasureBoxTask(liveId: Int, isShowDialog: Boolean = false) {
        val request = TreasureBoxTaskRequest()

        // Only live_no is posted. isShowDialog is stored on the request's params, and both
        // outcomes hand saveParams to the view along with the response.
        val mapRequest = LinkedHashMap<String, Any>()
        mapRequest["live_no"] = liveId

        request.params = LinkedHashMap<String, Any>().apply {
            put("isShowDialog", isShowDialog)
        }

        request.callback =
            object : Callback2<ResponseBean<TreasureBoxTaskBean>>() {
                override fun onSuccess(data: ResponseBean<TreasureBoxTaskBean>) {
                    this@LiveRoomChatModel.callback?.onTreasureBoxTaskLoaded(data, saveParams)
                }

                override fun onError(data: ResponseBean<*>) {
                    this@LiveRoomChatModel.callback?.onTreasureBoxTaskFailed(data, saveParams)
                }
            }

        request.postWithParams(mapRequest)
    }

    fun bindCallback(callback: WalletView) {
        this.callback = callback
    }
}
