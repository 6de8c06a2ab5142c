/*
 * Declares a pager room presenter typed to LiveRoomView that adds no members.
 */
package app.live.treasure.contract

interface LiveEmptyPagerView : LiveRoomPagerBaseView<LiveRoomView>
