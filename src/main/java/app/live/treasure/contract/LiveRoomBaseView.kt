package app.live.treasure.contract

import core.base.Presenter
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData

/**
 * Base room presenter, typed by its view. getRoomInfo, getNickname, getHeadImg and getShareText
 * may be null until the room info has loaded.
 */
interface LiveRoomBaseView<T : LiveRoomView> : Presenter<T> {
    fun getRoomInfo(): LiveRoomInfoData?
    fun updateFollowStatus(anchorId: Int, isFollow: Boolean, isAnchor: Boolean)
    fun getAnchorUid(): Int
    fun getNickname(): String?
    fun getGameId(): Int
    fun getShareText(): String?
    fun shareDescription(): String?
    fun shareImageUrl(): String?
    fun getHeadImg(): String?
    fun isFollowed(): Boolean
    val channelName: String
    val aroraToken: String
    fun isCdnAudience(): Boolean
    fun setLiveId(liveId: Int)
    fun getLiveId(): Int
    fun loadRoomInfo()
    fun toggleFollow()
    fun clearCdnAudience()
}
