package app.live

/**
 * The room screen as its chat page sees it: the same contract as ChatMessageView.
 */
typealias ILiveRoomBase = app.chat.ChatMessageView
