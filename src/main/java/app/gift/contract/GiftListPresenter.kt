package app.gift.contract

import app.download.DownloadStatusEvent
import app.download.GameDeleteEvent
import app.install.event.AppInstallEvent

/**
 * 礼包中心列表的操作，由 GiftCenterPresenter 实现。position 是游戏列表中的下标。
 */
interface GiftListPresenter {

    fun loadFirstPage()

    fun loadNextPage()

    /**
     * 按盒内游戏、H5 游戏和关键字重新加载
     */
    fun reloadWithFilter(innerGame: Int, h5Game: Int, keyWord: String)

    fun reportGameView(position: Int)

    fun onDownloadEntityUpdated(event: AppInstallEvent)

    fun onDownloadStatusChanged(event: DownloadStatusEvent)

    fun openGame(position: Int)

    fun onInstallFinished(event: GameDeleteEvent)

    /**
     * operation 是点击的操作类型
     */
    fun handleGameAction(position: Int, operation: Int)
}
