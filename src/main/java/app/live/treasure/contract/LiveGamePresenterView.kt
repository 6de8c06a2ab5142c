package app.live.treasure.contract

import app.download.DownloadStatusEvent
import core.base.Presenter
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData

/**
 * Game page presenter (GameDetailPresenter) attached to a LiveSettingsView. The ids fall back to 0
 * and the game fields to "" until the room and the game detail have loaded.
 */
interface LiveGamePresenterView : Presenter<LiveSettingsView> {
    val uid: Int
    val gameId: Int
    val gameCover: String
    val gameName: String
    val liveId: Int
    fun onButtonClick()
    fun pauseDownload()
    fun getItems(): List<Any>
    fun startGame()
    fun bindRoomInfo(info: LiveRoomInfoData?)
    fun reloadGameDetail()
    fun onDownloadEvent(event: DownloadStatusEvent)
}
