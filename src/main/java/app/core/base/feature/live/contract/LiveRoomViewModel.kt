package app.core.base.feature.live.contract

import app.live.callback.LiveRoomStateView
import app.live.callback.LiveRoomView

/**
 * Presenter of the competition room screen: the room state contract plus the share texts, the
 * live id and playback on mobile data.
 */
interface LiveRoomViewModel<D : LiveRoomView> : LiveRoomStateView<D> {
    fun getShareUrl(): String?
    fun getShareSummary(): String?
    fun getShareImageUrl(): String?
    fun getLiveId(): Int
    fun playOnMobileData()
}
