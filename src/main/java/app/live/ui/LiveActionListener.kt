/*
 * Handles share choices from ShareDialog for the live room, reading the title, link, summary and
 * image from the activity's presenter. QQ receives the image URL, while WeChat receives a Bitmap
 * from the Fresco disk cache, which is null when not cached. onMoreShare opens the poster dialog
 * and requests any of its three images not yet downloaded; the activity's DownloadCallback then
 * reloads them.
 */
package app.live.ui

import app.dialog.ShareDialog
import app.download.DownloadHelper
import app.qqgroup.QqShare
import app.share.WeChatShare

/**
 * 直播房间中与分享相关的回调与处理
 */
internal class LiveActionListener(private val activity: LiveCompetitionActivity<*, *>) :

    ShareDialog.ShareDialogListener {
    override fun onQqShare() {
        QqShare.shareToQq(
            activity,
            activity.presenter.getLiveRoomInfo()?.liveTitle,
            activity.presenter.getShareUrl(),
            activity.presenter.getShareSummary(),
            activity.presenter.getShareImageUrl()
        )
    }

    override fun onMoreShare() {
        val info = activity.presenter.getLiveRoomInfo()
        // Without room info nothing happens, not even the dialog.
        if (info != null) {
            activity.showShareDialog()
            if (!DownloadHelper.isDownloaded(info.liveCover)) {
                DownloadHelper.downloadIfNetworkReady(info.liveCover)
            }
            if (!DownloadHelper.isDownloaded(info.headImg)) {
                DownloadHelper.downloadIfNetworkReady(info.headImg)
            }
            if (!DownloadHelper.isDownloaded(info.gameCover)) {
                DownloadHelper.downloadIfNetworkReady(info.gameCover)
            }
        }
    }

    override fun onWeChatShare() {
        WeChatShare.shareWebpageDefault(
            activity,
            activity.presenter.getShareUrl(),
            activity.presenter.getLiveRoomInfo()?.liveTitle,
            activity.presenter.getShareSummary(),
            activity.loadCachedBitmap(activity.presenter.getShareImageUrl())
        )
    }
}
