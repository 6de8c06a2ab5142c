/*
 * Room data presenter bound to LiveRoomInfoView that adds position changes and recommended-live
 * setup.
 */
package app.live.callback

interface LiveBaseView : LiveRoomDataBaseView<LiveRoomInfoView> {
    fun onPositionChanged(position: Int)
    fun initRecommendLives()
}
