package app.live.treasure.contract

import com.galravex.legendbox.main.live.bean.EnterLiveRoomData
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Enter-room callbacks; entry and room-info failures use separate methods, and onEnterRoom gets
 * the wrapped response.
 */
interface LiveEnterRoomView {
    fun onEnterParams(map: Map<String, Any>)
    fun onEnterRoom(data: ResponseBean<EnterLiveRoomData>)
    fun onRoomInfo(data: LiveRoomInfoData)
    fun onRoomError(errorData: ResponseBean<*>)
    fun onEnterError(errorData: ResponseBean<*>)
}
