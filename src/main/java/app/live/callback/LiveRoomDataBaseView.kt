/*
 * Adds nothing to LiveRoomDataView and only carries the same LiveRoomActionView bound.
 */
package app.live.callback

interface LiveRoomDataBaseView<T : LiveRoomActionView> : LiveRoomDataView<T>
