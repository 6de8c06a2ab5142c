/*
 * LiveRoomControlView plus setTitlePlaying, which takes an integer state.
 */
package app.live.callback

interface LiveRoomStateView<P : LiveRoomView> : LiveRoomControlView<P> {
    fun setTitlePlaying(state: Int)
}
