package app.live.treasure.contract

/**
 * Treasure presenter bound to a LiveCodeView; it also inherits setTreasureTab and room queries.
 */
interface LiveTreasurePresenterView : LiveTreasureBaseView<LiveCodeView> {
    /**
     * 切换清晰度：1 为 360P，3 为 1080P，其余为 720P
     */
    fun switchClarity(clarity: Int)
    fun reloadCurrentClarity()
}
