/*
 * Receives live home results: room info, the enter-room response, audience, recommendations and
 * more-lives lists. Some handlers take parsed beans directly and others take a ResponseBean. The
 * ResponseBean<*> error and recommend handlers leave the payload type unchecked, so it must be
 * cast. handleHomeParams receives a mutable parameter map.
 */
package app.live.callback

import com.galravex.legendbox.main.live.bean.EnterLiveRoomData
import com.galravex.legendbox.main.live.bean.LiveAudienceBean
import com.galravex.legendbox.main.live.bean.LiveRecommendBean
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.bean.MoreLiveListBean
import com.galravex.legendbox.network.bean.ResponseBean

interface LiveHomeCallback {
    fun handleHomeParams(params: MutableMap<String, Any>)
    fun handleHomeError(bean: ResponseBean<*>)
    fun handleRoomInfo(bean: LiveRoomInfoData)
    fun handleEnterError(bean: ResponseBean<*>)
    fun handleEnterRoom(bean: ResponseBean<EnterLiveRoomData>)
    fun handleRecommendResponse(bean: ResponseBean<*>)
    fun handleAudience(audienceBean: LiveAudienceBean)
    fun handleRecommend(recommendBean: LiveRecommendBean)
    fun handleMoreLives(bean: ResponseBean<MoreLiveListBean>)
}
