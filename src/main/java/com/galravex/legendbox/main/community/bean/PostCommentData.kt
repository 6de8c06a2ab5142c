package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty
import com.galravex.legendbox.main.authentication.bean.AuthInfoBean

/**
 *
 *  @Description:    帖子评论
 *
 */
data class PostCommentData(
    @JsonProperty("child_comment")
    var childComment: PostChildCommentInfo? = null,
    @JsonProperty("content") // 评论内容
    var content: String? = null,
    @JsonProperty("head_img") // 头像
    var headImg: String? = null,
    @JsonProperty("id") // 评论id
    var id: Int = -1,
    @JsonProperty("nickname") // 用户昵称
    var nickname: String? = null,
    @JsonProperty("parent_id") // 被回复评论id
    var parentId: Int? = null,
    @JsonProperty("reply_name") // 被回复用户昵称
    var replyName: String? = null,
    @JsonProperty("reply_uid") // 被回复用户id
    var replyUid: Int = 0,
    @JsonProperty("subject_id") // 贴子id
    var subjectId: Int? = null,
    @JsonProperty("time") // 时间
    var time: String? = null,
    @JsonProperty("type")
    var type: Int? = null,
    @JsonProperty("uid") // 用户id
    var uid: Int = 0,
    @JsonProperty("upvote_num") // 点赞数
    var upvoteNum: Int = 0,
    @JsonProperty("auth_info")
    var authInfo: AuthInfoBean? = null,
    @JsonProperty("upvote_status")
    var upvoteStatus: Boolean = false,  // 点赞状态：true已点赞，false未点赞
)
