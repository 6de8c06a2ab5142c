/*
 * Room data presenter bound to LiveRoomActionView that adds no members of its own.
 */
package app.live.callback

interface LiveRawView : LiveRoomDataBaseView<LiveRoomActionView>
