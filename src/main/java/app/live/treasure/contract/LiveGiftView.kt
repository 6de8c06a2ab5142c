package app.live.treasure.contract

/**
 * Gift page presenter whose view type is LiveRoomCommentView, not a gift view.
 */
interface LiveGiftView : LiveRoomPagerBaseView<LiveRoomCommentView> {
    /**
     * 切换清晰度：1 为 360P，3 为 1080P，其余为 720P
     */
    fun switchClarity(clarity: Int)
    fun reloadCurrentClarity()
}
