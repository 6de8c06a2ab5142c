package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Nullable Ints
 * start at 0 and Strings at null.
 */
data class MessageReplyMsgInfo(
        @u("type")
        var type: Int? = 0,
        @u("my_uid")
        var uid: Int? = 0,
        @u("my_name")
        var myName: String? = null,
        @u("parent_id")
        var parentId: Int? = 0,
        @u("comment_id")
        var commentId: Int? = 0,//	本人评论的 id
        @u("comment_content")
        var commentContent: String? = null,//	本人的评论内容
        @u("reply_uid")
        var replyUid: Int? = 0,
        @u("reply_name")
        var replyName: String? = null,
        @u("reply_content")
        var replyContent: String? = null,//	别人回复内容
        @u("post_id")
        var postId: Int? = 0,//	帖子 id
        @u("post_title")
        var postTitle: String? = null,//	帖子标题
        @u("post_content")
        var postContent: String? = null//	帖子内容
)
