/*
 * Holds one like or reply notice as Jackson maps it from JSON, each property bound to a snake_case
 * key; an absent key keeps the default shown.
 */
package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Ids default to 0, but commentId defaults to null.
 */
data class MessageLikeMobileInfo(
    @JsonProperty("type")
    var type: Int?=0,
    @JsonProperty("my_uid")
    var uid: Int?=0, // 回复用户的id
    @JsonProperty("my_name")
    var myName: String?=null,
    @JsonProperty("reply_uid")
    var replyUid: Int?=0, // 回复者id
    @JsonProperty("reply_name")
    var replyName: String?=null, // 回复者昵称
    @JsonProperty("comment_id")
    var commentId: Int?=null, // 回复的评论的id
    @JsonProperty("comment_content")
    var commentContent: String?=null, // 回复评论的内容
    @JsonProperty("post_id") // 帖子id
    var postId: Int?=0,
    @JsonProperty("post_title") // 帖子的标题
    var postTitle: String?=null,
    @JsonProperty("post_content") // 帖子的内容
    var postContent: String?=null
)
