package app.live.treasure.contract

import core.base.Presenter
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData

/**
 * Base room presenter, typed by its view. Owner, cover, name, number and getRoomInfo may be null;
 * getRoomStatus never is.
 */
interface LiveRoomBaseView<T : LiveRoomView> : Presenter<T> {
    fun refreshRoomInfo()
    fun getRoomOwnerId(): String?
    fun getRoomCover(): String?
    fun getRoomName(): String?
    fun getRoomNo(): String?
    fun getRoomType(): Int
    fun getRoomStatus(): String
    fun getRoomState(): Int
    fun setRoomType(roomType: Int)
    fun isFollowed(): Boolean
    fun getRoomInfo(): LiveRoomInfoData?
    fun isLiving(): Boolean
    fun onRoomLoaded()
    fun initRoom()
    fun getUserRole(): Int
    fun onRoomStateChanged(state: Int, plot: Boolean, finish: Boolean)
}
