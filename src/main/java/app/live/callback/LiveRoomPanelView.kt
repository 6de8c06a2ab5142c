/*
 * State presenter bound to LiveRoomTitleView that adds position changes and recommended-live
 * setup.
 */
package app.live.callback

interface LiveRoomPanelView : LiveRoomStateView<LiveRoomTitleView> {
    fun initRecommendLives()
    fun onPositionChanged(position: Int)
}
