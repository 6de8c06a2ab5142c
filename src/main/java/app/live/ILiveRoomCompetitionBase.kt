package app.live

/**
 * The competition room screen as its H5 pages see it: the same contract as ChatRoomView.
 */
typealias ILiveRoomCompetitionBase = app.chat.ChatRoomView
