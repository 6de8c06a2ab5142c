package app.live.treasure.contract

import com.galravex.legendbox.main.live.bean.EnterLiveRoomData
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Enter-room callbacks; entry and room-info failures use separate methods, and onEnterRoomSuccess
 * gets the wrapped response.
 */
interface LiveEnterRoomView {
    fun onEnterError(data: ResponseBean<*>)
    fun onFollowResult(saveParams: MutableMap<String, Any>)
    fun onEnterRoomSuccess(data: ResponseBean<EnterLiveRoomData>)
    fun onRoomInfo(data: LiveRoomInfoData)
    fun onRoomInfoError(data: ResponseBean<*>)
}
