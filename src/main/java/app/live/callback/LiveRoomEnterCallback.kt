/*
 * Receives enter-room results: a mutable parameter map, parsed room info, a typed enter-room
 * response, and untyped error and response beans whose payload must be cast.
 */
package app.live.callback

import com.galravex.legendbox.main.live.bean.EnterLiveRoomData
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.network.bean.ResponseBean

interface LiveRoomEnterCallback {
    fun handleEnterParams(params: MutableMap<String, Any>)
    fun handleEnterError(bean: ResponseBean<*>)
    fun handleEnterRoomInfo(info: LiveRoomInfoData)
    fun handleEnterResponse(bean: ResponseBean<*>)
    fun handleEnterRoomData(bean: ResponseBean<EnterLiveRoomData>)
}
