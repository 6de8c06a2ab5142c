package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty
import com.galravex.legendbox.main.authentication.bean.AuthInfoBean

/**
 * @document
 *      评论数据实体
 */

data class PostReplyData(

    @JsonProperty("content")
    var content: String? = null, // 内容
    @JsonProperty("head_img")
    var headImg: String? = null, // 回复人头像
    @JsonProperty("id")
    var id: Int = -1, // 回复id
    @JsonProperty("nickname")
    var nickname: String? = null, // 回复人昵称
    @JsonProperty("parent_id")
    var parentId: Int? = null, // 父评论id
    @JsonProperty("reply_name")
    var replyName: String? = null, // 被回复人昵称
    @JsonProperty("reply_uid")
    var replyUid: Int = 0, // 被回复人的用户id
    @JsonProperty("subject_id")
    var subjectId: Int? = null, // 文章id
    @JsonProperty("time")
    var time: String? = null, // 时间
    @JsonProperty("type")
    var type: Int? = null,
    @JsonProperty("uid")
    var uid: Int = 0, // 回复人id
    @JsonProperty("upvote_num")
    var upvoteNum: Int = 0, // 点赞数量
    @JsonProperty("auth_info")
    var authInfo: AuthInfoBean? = null, // 回复人认证信息
    /**
     * 点赞状态
     * true 点赞了
     * false 未点赞
     * 不存在或空字段则未点赞
     */
    @JsonProperty("upvote_status")
    var upvoteStatus: Boolean = false


)
