package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 * Most ids default to 0, but commentId defaults to null, so a missing comment id stays distinct
 * from id 0.
 */
data class MessageLikeMobileInfo(
    @u("type")
    var type: Int?=0,
    @u("my_uid")
    var uid: Int?=0, // 回复用户的id
    @u("my_name")
    var myName: String?=null,
    @u("reply_uid")
    var replyUid: Int?=0, // 回复者id
    @u("reply_name")
    var replyName: String?=null, // 回复者昵称
    @u("comment_id")
    var commentId: Int?=null, // 回复的评论的id
    @u("comment_content")
    var commentContent: String?=null, // 回复评论的内容
    @u("post_id") // 帖子id
    var postId: Int?=0,
    @u("post_title") // 帖子的标题
    var postTitle: String?=null,
    @u("post_content") // 帖子的内容
    var postContent: String?=null
)
