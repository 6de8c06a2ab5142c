/*
 * Presenter contract for a live room, bound to a LiveRoomActionView subtype. It exposes room,
 * anchor IM, stream, token, sign and user data. It loads room info, requests audience,
 * recommendations and more lives, switches rooms by position, sets play status and releases. Every
 * String getter here may return null, as may getLiveRoomInfo and getMoveLiveList.
 */
package app.live.callback

import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.bean.MoveLiveList
import app.base.mvp.Presenter

interface LiveRoomDataView<P : LiveRoomActionView> : Presenter<P> {
    fun getLiveRoomInfo(): LiveRoomInfoData?

    fun getRoomId(): String?

    fun getDescription(): String?

    fun setPlayStatus(play: Int, reset: Boolean, isForegroundTerminate: Boolean)

    fun getAnchorImAccount(): String?

    fun setLoadingFinish()

    fun getMoveLiveList(): List<MoveLiveList>?

    fun requestAudience()

    fun getUrl(): String?

    fun requestRecommend()

    fun loadRoomInfo(): Boolean

    fun getLiveStart(): Boolean

    fun requestMoreLives()

    fun getPlayUrl(): String?

    fun getToken(): String?

    fun switchRoom(position: Int)

    fun getFollClick(): Int

    fun getSign(): String?

    fun getRoomTitle(): String?

    fun getHomeOrder(): Int

    fun getUserId(): Int

    fun release()
}
