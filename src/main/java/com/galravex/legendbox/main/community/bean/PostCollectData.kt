package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty
import com.galravex.legendbox.main.authentication.bean.AuthInfoBean

/**
 * @Description: 帖子内容
 */
data class PostCollectData(
    @JsonProperty("collect_id") var postId: Int = 0,
    @JsonProperty("uid") var uid: String? = null,
    @JsonProperty("content") var content: String? = null,
    @JsonProperty("time") var time: String? = null,
    @JsonProperty("tag") var tag: List<Any>? = null,
    @JsonProperty("topic") var topic: String? = null,
    @JsonProperty("is_official") var isOfficial: Int? = null,
    @JsonProperty("browse_num") var browseNum: String? = null,
    @JsonProperty("content_type") var contentType: Int = 0,
    @JsonProperty("nickname") var nickname: String? = null,
    @JsonProperty("head_img") var headImg: String? = null,
    @JsonProperty("image") var images: List<String>? = null,
    //富文本内容
    @JsonProperty("rich_content") var richContent : String? = null,
    @JsonProperty("new_reply_timestamp") var newReplyTimestamp: Int? = null,
    @JsonProperty("upvote_num") var likeNum: Int = 0,
    @JsonProperty("upvote_status") var likeStatus: Boolean = false,
    @JsonProperty("comment_num") var commentNum: Int? = null,
    @JsonProperty("follow_status") var followStatus: Int = 0,
    @JsonProperty("collect_status") var collectStatus:Boolean = false,
    @JsonProperty("auth_info") var authInfo: AuthInfoBean? = null,
    @JsonProperty("status") var status: Int = 0,
    @JsonProperty("share") var shareList: List<PostShareData>? = null,
    @JsonProperty("title") var title:String? = null,

    @JsonProperty("share_subtitle") var shareContent:String? = null, //分享摘要

)
