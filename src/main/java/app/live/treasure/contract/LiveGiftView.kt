package app.live.treasure.contract

/**
 * Gift page presenter whose view type is LiveRoomCommentView, not a gift view.
 */
interface LiveGiftView : LiveRoomPagerBaseView<LiveRoomCommentView> {
    fun refreshGifts()
    fun onGiftSelected(position: Int)
}
