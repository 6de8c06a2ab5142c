/*
 * View contract for a game detail screen; its presenter drives the follow toggle, download
 * progress, status and result, single item refresh and detail display, and showGameDetail must
 * accept a null detail.
 */
package app.live.callback

import com.galravex.legendbox.main.detail.bean.GameDetailData
import app.base.mvp.MvpView

interface GameDetailView : MvpView {
    fun toggleFollow(isChecked: Boolean)
    fun downloadFinish()
    fun downloadFailed()
    fun setDownloadProgress(progress: Int)
    fun setDownloadStatus(status: Int)
    fun refreshItem(position: Int)
    fun showGameDetail(data: GameDetailData?)

    fun gotoNewWindow(biid: Int, gameIds: Int)
}
