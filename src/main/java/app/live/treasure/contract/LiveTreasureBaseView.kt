/*
 * Declares a room presenter that adds selecting a treasure tab by index.
 */
package app.live.treasure.contract

interface LiveTreasureBaseView<T : LiveRoomView> : LiveRoomBaseView<T> {
    fun setTreasureTab(index: Int)
}
