package app.community.event

/**
 * 帖子操作事件数据类
 */
data class PostOperationEvent(
    val type: Int,      // 操作类型
    val postId: Int     // 帖子ID
)
