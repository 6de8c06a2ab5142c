package app.live.treasure.contract

import core.base.MvpView
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData

/**
 * Room screen view, as the room presenters drive it: room info, follow and mute state, mask,
 * audience count, chat-room readiness, pull URLs and the end of the live.
 */
interface LiveRoomView : MvpView {
    fun closeRoom()
    fun onFollowChanged(isFollow: Boolean, anchorSelf: Boolean)
    fun setMuted(isMute: Boolean)
    fun updateRoomInfo(data: LiveRoomInfoData)
    fun updateSessionInfo(data: LiveRoomInfoData)
    fun playLiveStream()
    fun loadLiveInfo()
    fun onLiveEnded()
    fun startAudienceService()
    fun refreshRoom()
    fun onAnchorBanned()
    fun updateAudienceNum()
    fun setCoverUrl(coverUrl: String)
    fun pausePlayer()
    fun setNetworkAvailable(hasNetwork: Boolean)
    fun setPlayerUrl(cdnUrl: String)
    fun playCdnUrl(cdnUrl: String)
    fun onRoomResume()
    fun forwardOnStart()
}
