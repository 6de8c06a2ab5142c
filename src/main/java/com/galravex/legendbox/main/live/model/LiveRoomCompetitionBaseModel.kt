/*
 * Sends the enter-room, follow and room-detail requests of a live competition room and reports
 * their replies to one LiveRoomEnterCallback. The class is open, so subclasses inherit these
 * requests. The receiver is set with setCallback and cleared in onDestroy, after which the safe
 * calls drop replies.
 */
package com.galravex.legendbox.main.live.model

import app.util.ToastUtils
import app.live.callback.LiveRoomEnterCallback
import app.live.request.DoFollowRequest
import app.live.request.EnterLiveRoomRequest
import app.live.request.LiveDetailRequest
import app.net.base.ApiRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.live.bean.EnterLiveRoomData
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.network.bean.ResponseBean

open class LiveRoomCompetitionBaseModel : BaseModel() {
    private var callback: LiveRoomEnterCallback? = null

    /**进入直播间*/
    fun enterLiveRoom(liveId: Int) {
        // Uses also, so the request is reached as it. The liveId argument is sent under live_no.
        EnterLiveRoomRequest().also {
            it.setCallback((object : ApiRequest.RequestCallback2<ResponseBean<EnterLiveRoomData>>() {
                override fun onSuccess(data: ResponseBean<EnterLiveRoomData>) {
                    callback?.handleEnterRoomData(data)
                }

                override fun onError(data: ResponseBean<*>) {
                    callback?.handleEnterError(data)
                }
            }))
        }.postJsonMap(
            linkedMapOf<String, Any>(
                "live_no" to liveId
            )
        )
    }

    /**关注*/
    fun updateLiveStatus(userId: Int, followType: Int, isAnchor: Boolean, liveId: Int) {
        val params = LinkedHashMap<String, Any>()
        params["t_uid"] = userId
        params["status"] = followType
        params["live_no"] = liveId
        DoFollowRequest().apply {
            setCallback(object : ApiRequest.RequestCallback2<ResponseBean<*>>() {
                override fun onSuccess(data: ResponseBean<*>) {
                    // Success forwards only the request's saveParams, not the response. An error
                    // never reaches the callback and is shown instead as a centered toast of the
                    // server message.
                    this@LiveRoomCompetitionBaseModel.callback?.handleEnterParams(saveParams)
                }

                override fun onError(data: ResponseBean<*>) {
                    ToastUtils.showCenterMessage(data.msg)
                }
            })
            // Runs before postJsonMap, so is_anchor_photo is set on the request before sending but
            // is not in the posted body.
            setParams(linkedMapOf<String, Any>("is_anchor_photo" to isAnchor))
        }.postJsonMap(params)
    }

    /**获取直播间内容*/
    fun loadLiveRoomInfo(liveId: Int) {
        val params = LinkedHashMap<String, Any>()
        params["live_no"] = liveId
        LiveDetailRequest().apply {
            setCallback((object : ApiRequest.RequestCallback2<ResponseBean<LiveRoomInfoData>>() {
                override fun onSuccess(data: ResponseBean<LiveRoomInfoData>) {
                    // Success passes only the data payload, while errors pass the whole response.
                    this@LiveRoomCompetitionBaseModel.callback?.handleEnterRoomInfo(data.data)
                }

                override fun onError(data: ResponseBean<*>) {
                    this@LiveRoomCompetitionBaseModel.callback?.handleEnterResponse(data)
                }
            }))
        }.postJsonMap(params)
    }

    /**设置数据回调*/
    fun setCallback(callback: LiveRoomEnterCallback) {
        this.callback = callback
    }

    override fun onDestroy() {
        callback = null
    }
}
