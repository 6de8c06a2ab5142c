package app.live.treasure.contract

/**
 * Room view of the CDN competition room (CdnLiveRoomCompetitionActivity); it adds nothing to LiveRoomView.
 */
interface LiveCodeView : LiveRoomView
