/*
 * Drives entering a live room: it fetches room details, registers the entry and changes the follow
 * state of the room's streamer, reporting each result to a bound LiveEnterRoomView. The class is
 * open, and all of its requests report through the one private callback field, which bindCallback
 * sets and onDestroy clears. The ?. calls drop responses that arrive after clearing. Room details
 * and entry send the same liveId, but under different keys.
 */
package com.galravex.legendbox.main.live.model

import app.live.treasure.contract.LiveEnterRoomView
import app.live.request2.DoFollowRequest
import app.live.request2.EnterLiveRoomRequest
import app.live.request2.LiveDetailRequest
import app.network.base.BaseRequest
import app.network.base.BaseRequest.Callback2
import app.util.ToastUtil
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.live.bean.EnterLiveRoomData
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.network.bean.ResponseBean

open class LiveRoomBaseModel : BaseModel() {

    private var callback: LiveEnterRoomView? = null

    /**
     * 加载直播间信息
     * @param liveId 直播id
     */
    fun loadRoomInfo(liveId: Int) {
        val roomParams = LinkedHashMap<String, Any>()
        roomParams["live_no"] = liveId
        val request: BaseRequest<ResponseBean<LiveRoomInfoData>> = LiveDetailRequest().apply {
            callback = object : Callback2<ResponseBean<LiveRoomInfoData>>() {
                override fun onSuccess(data: ResponseBean<LiveRoomInfoData>) {
                    this@LiveRoomBaseModel.callback?.onRoomInfo(data.data)
                }

                override fun onError(data: ResponseBean<*>) {
                    this@LiveRoomBaseModel.callback?.onRoomInfoError(data)
                }
            }
        }
        request.postWithParams(roomParams)
    }

    override fun onDestroy() {
        callback = null
    }

    fun bindCallback(callback: LiveEnterRoomView) {
        this.callback = callback
    }

    /**
     * 进入直播间
     */
    fun enterRoom(liveId: Int) {
        val request = EnterLiveRoomRequest().apply {
            callback = object : Callback2<ResponseBean<EnterLiveRoomData>>() {
                override fun onSuccess(data: ResponseBean<EnterLiveRoomData>) {
                    // Both the success and the error outcome pass the whole response to the view.
                    this@LiveRoomBaseModel.callback?.onEnterRoomSuccess(data)
                }

                override fun onError(data: ResponseBean<*>) {
                    this@LiveRoomBaseModel.callback?.onEnterError(data)
                }
            }
        }
        val roomParams = LinkedHashMap<String, Any>()
        // The same id is sent here as live_id, while loadRoomInfo and updateFollowStatus send it
        // as live_no.
        roomParams["live_id"] = liveId
        request.postWithParams(roomParams)
    }


    /**
     * 更改关注状态
     * @param toUid 主播ID
     * @param status 关注状态
     * @param anchorSelf 是否是直播间主播用户关注操作
     */
    fun updateFollowStatus(toUid: Int, status: Int, anchorSelf: Boolean, liveId: Int) {
        val params = LinkedHashMap<String, Any>()
        params["t_uid"] = toUid
        params["status"] = status
        params["live_no"] = liveId
        // is_anchor is kept on the request's params rather than posted, and on success the view
        // receives saveParams instead of the response body.
        val extraParams = LinkedHashMap<String, Any>()
        extraParams["is_anchor"] = anchorSelf

        val request = DoFollowRequest().apply {
            callback = object : Callback2<ResponseBean<*>>() {
                override fun onSuccess(data: ResponseBean<*>) {
                    this@LiveRoomBaseModel.callback?.onFollowResult(saveParams)
                }

                override fun onError(data: ResponseBean<*>) {
                    // A failed follow change shows only a toast of the server's msg; the view is
                    // not called.
                    ToastUtil.showToast(data.msg)
                }
            }
            this.params = extraParams
        }
        request.postWithParams(params)
    }
}
