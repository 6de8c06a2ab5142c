/*
 * Jackson model of one community post: ids, author nickname and image, plain and rich content,
 * images, counters, upvote, follow and collect status, share entries and auth info. Every field
 * has a default, so a missing JSON key leaves 0, false or null.
 */
package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty
import com.galravex.legendbox.main.authentication.bean.AuthInfoBean

/**
 * Several JSON keys differ from property names: "upvote_num" and "upvote_status" map to likeNum
 * and likeStatus, "head_img" to photo, "share_subtitle" to shareContent and "status" to
 * postStatus. Renaming a property leaves its annotated key unchanged.
 */
data class CommunityPostData(
    @JsonProperty("id")
    var postId: Int = 0,
    @JsonProperty("community_id")
    var communityId: Int = 0,
    @JsonProperty("uid")
    var uid: Int = 0,
    @JsonProperty("cate_id")
    var cateId: Int = 0,
    @JsonProperty("time")
    var time: String? = null,
    @JsonProperty("nickname")
    var nickname: String? = null,
    @JsonProperty("head_img")
    var photo: String? = null,
    @JsonProperty("content")
    var content: String? = null,
    @JsonProperty("rich_content")
    var richContent: String? = null,
    @JsonProperty("content_type")
    var contentType: Int = 0,
    @JsonProperty("image")
    var images: List<String>? = null,
    @JsonProperty("comment_num")
    var commentNum: Int = 0,
    @JsonProperty("upvote_num")
    var likeNum: Int = 0,
    @JsonProperty("upvote_status")
    var likeStatus: Boolean = false,
    @JsonProperty("share")
    var shareList: List<PostShareData>? = null,
    @JsonProperty("auth_info")
    var authInfo: AuthInfoBean? = null,
    @JsonProperty("title")
    var title: String? = null,
    @JsonProperty("share_subtitle")
    var shareContent: String? = null,
    @JsonProperty("status")
    var postStatus: Int = 0,
    @JsonProperty("follow_status")
    var followStatus: Int = 0,
    @JsonProperty("collect_status")
    var collectStatus: Boolean = false
)
