package app.live.treasure.contract

import core.base.MvpView

/**
 * Game page view (LiveGameFragment) driven by GameDetailPresenter: list inserts, pull-to-refresh
 * end, install button state and download progress, and the room hand-offs around a game launch.
 */
interface LiveSettingsView : MvpView {
    fun onShowRoom()
    fun onRoomClosed()
    fun showDownloadProgress(progress: Int)
    fun onItemsInserted(position: Int, num: Int)
    fun onItemInserted(position: Int)
    fun onRefreshFinished(isSuccess: Boolean)
    fun updateInstallButton(status: Int)
}
