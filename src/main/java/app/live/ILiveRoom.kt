package app.live

import com.galravex.legendbox.main.detail.bean.GameDetailData

/**
 * Room screen actions its game and chat pages call on the host activity.
 */
interface ILiveRoom {
    fun onRefreshDone()
    fun showError()
    fun showGameDetail(gameInfo: GameDetailData?)
    fun showFailed()
    fun showEmpty()
    fun showLoading()
    fun dismissDialog()
}
