package app.live.treasure.contract

/**
 * Room view of the CDN live room (CdnLiveRoomActivity); it adds nothing to LiveRoomView.
 */
interface LiveRoomCommentView : LiveRoomView
