package app.live.treasure.contract

/**
 * Treasure presenter bound to a LiveCodeView; it also inherits setTreasureTab and room queries.
 */
interface LiveTreasurePresenterView : LiveTreasureBaseView<LiveCodeView> {
    /**
     * 点击宝箱
     */
    fun onTreasureClick(position: Int)

    /**
     * 刷新宝箱
     */
    fun refreshTreasure()
}
