package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty
import com.galravex.legendbox.main.authentication.bean.AuthInfoBean

/**
 * 我的发布信息
 */
data class MyPostData(
    @JsonProperty("browse_num")
    var browseNum: String? = null,
    @JsonProperty("comment_num")
    var commentNum: Int? = null,
    @JsonProperty("content")
    var content: String? = null,
    @JsonProperty("rich_content")
    var richContent: String? = null,
    @JsonProperty("cate_id")
    var cateId: Int = 0,
    @JsonProperty("community_id")
    var communityId: Int = 0,
    @JsonProperty("content_type")
    var contentType: Int = 0,
    @JsonProperty("has_more")
    var hasMore: Int? = null,
    @JsonProperty("head_img")
    var headImg: String? = null,
    @JsonProperty("id")
    var postId: Int = 0,
    @JsonProperty("image")
    var images: List<String>? = null,
    @JsonProperty("is_official")
    var isOfficial: Int? = null,
    @JsonProperty("new_reply_time")
    var newReplyTime: String? = null,
    @JsonProperty("new_reply_timestamp")
    var newReplyTimestamp: Int? = null,
    @JsonProperty("nickname")
    var nickname: String? = null,
    @JsonProperty("tag")
    var tag: List<Any>? = null,
    @JsonProperty("time")
    var time: String? = null,
    @JsonProperty("topic")
    var topic: String? = null,
    @JsonProperty("uid")
    var uid: String? = null,
    @JsonProperty("upvote_num")
    var likeNum: Int = 0,
    @JsonProperty("upvote_status")
    var likeStatus: Boolean = false,
    @JsonProperty("follow_status")
    var followStatus: Int = 0,
    @JsonProperty("collect_status")
    var collectStatus: Boolean = false,
    @JsonProperty("auth_info")
    var authInfo: AuthInfoBean? = null,
    @JsonProperty("status")
    var postStatus: Int = 0,
    @JsonProperty("share")
    var shareList: List<PostShareData>? = null,

    @JsonProperty("title")
    var title: String? = null,

    @JsonProperty("share_subtitle")
    var shareContent: String? = null
)
