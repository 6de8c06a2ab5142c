/*
 * Room presenter contract bound to any LiveRoomView subtype. It covers room info, switching rooms
 * by position, play status, loading finish, URL and release. getLiveRoomInfo, getRoomId,
 * getDescription and getUrl may return null.
 */
package app.live.callback

import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import app.base.mvp.Presenter

interface LiveRoomControlView<P : LiveRoomView> : Presenter<P> {
    fun getLiveRoomInfo(): LiveRoomInfoData?
    fun loadRoomInfo(): Boolean
    fun getRoomId(): String?
    fun switchRoom(position: Int)
    fun setPlayStatus(play: Int, reset: Boolean, isForegroundTerminate: Boolean)

    fun setLoadingFinish()

    fun getDescription(): String?
    fun getFollClick(): Int
    fun getLiveStart(): Boolean
    fun resetViewInfo()

    fun release()
    fun getUrl(): String?

    fun getHomeOrder(): Int
}
