/*
 * Declares a LiveRoomBaseView subtype for pager rooms that adds no members.
 */
package app.live.treasure.contract

interface LiveRoomPagerBaseView<T : LiveRoomView> : LiveRoomBaseView<T>
