/*
 * Carries one reply notification as read by Jackson, pairing the user's own comment with the reply
 * made to it and the post both belong to.
 */
package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property has a default, so a JSON key that is absent leaves 0 or null, and an explicit
 * JSON null gives null. The key my_uid fills the property uid, not myUid.
 */
data class MessageReplyMsgInfo(
        @JsonProperty("type")
        var type: Int? = 0,
        @JsonProperty("my_uid")
        var uid: Int? = 0,
        @JsonProperty("my_name")
        var myName: String? = null,
        @JsonProperty("parent_id")
        var parentId: Int? = 0,
        @JsonProperty("comment_id")
        var commentId: Int? = 0,//	本人评论的 id
        @JsonProperty("comment_content")
        var commentContent: String? = null,//	本人的评论内容
        @JsonProperty("reply_uid")
        var replyUid: Int? = 0,
        @JsonProperty("reply_name")
        var replyName: String? = null,
        @JsonProperty("reply_content")
        var replyContent: String? = null,//	别人回复内容
        @JsonProperty("post_id")
        var postId: Int? = 0,//	帖子 id
        @JsonProperty("post_title")
        var postTitle: String? = null,//	帖子标题
        @JsonProperty("post_content")
        var postContent: String? = null//	帖子内容
)
