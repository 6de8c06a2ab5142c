/*
 * Value object pairing an operation type with a post ID. Equality and hash use both fields, so two
 * events with the same pair compare equal.
 */
package community.event

/**
 * 帖子操作事件
 *
 * @property type 操作类型
 *
 * @property postId 帖子ID
 */
class PostOperationEvent(
    private val type: Int, private val postId: Int
) {

    fun getType(): Int {
        return type
    }

    fun getPostId(): Int {
        return postId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostOperationEvent) return false

        if (type != other.type) return false
        if (postId != other.postId) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, type 2 and postId 5 give 67. Large values overflow and wrap silently.
        return type * 31 + postId
    }

    override fun toString(): String {
        return "PostOperationEvent(type=$type, postId=$postId)"
    }
}
