package app.live.event

/**
 * 主播封禁事件
 */
data class AnchorBannedEvent(
    var liveId: Int
)
