/*
 * Holds the detail of one community post as Jackson reads it from JSON, with each snake_case key
 * mapped by @JsonProperty onto a camelCase property. Every property is a mutable var with a
 * default, so a key missing from the JSON keeps its default: null for nullable types, and 0 or
 * false otherwise. Three keys get different property names: "id" becomes postId, "share_subtitle"
 * becomes shareContent and "status" becomes postStatus.
 */
package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty
import com.galravex.legendbox.main.authentication.bean.AuthInfoBean

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which
 * Jackson can call before it assigns each property through its setter.
 */
data class PostDetailData(
    @JsonProperty("browse_num") var browseNum: String? = null,
    @JsonProperty("collect_status") var collectStatus: Boolean = false,
    @JsonProperty("comment_num") var commentNum: Int = 0,
    @JsonProperty("content") var content: String? = null,
    @JsonProperty("rich_content") var richContent: String? = null,
    @JsonProperty("content_type") var contentType: Int = 0,
    @JsonProperty("follow_status") var followStatus: Int = 0,
    @JsonProperty("head_img") var headImg: String? = null,
    @JsonProperty("id") var postId: Int = 0,
    @JsonProperty("cate_id") var cateId: Int = 0,
    @JsonProperty("community_id") var communityId: Int = 0,
    @JsonProperty("image") var image: List<String>? = null,
    @JsonProperty("is_official") var isOfficial: Int? = null,
    @JsonProperty("new_reply_time") var newReplyTime: String? = null,
    @JsonProperty("nickname") var nickname: String? = null,
    @JsonProperty("share") var share: List<Share>? = null,
    @JsonProperty("share_num") var shareNum: Int? = null,
    @JsonProperty("share_status") var shareStatus: Boolean? = null,
    @JsonProperty("tag") var tag: List<Tag>? = null,
    @JsonProperty("time") var time: String? = null,
    @JsonProperty("topic") var topic: String? = null,
    @JsonProperty("uid") var uid: Int = 0,
    @JsonProperty("upvote_num") var upvoteNum: Int? = null,
    @JsonProperty("upvote_status") var upvoteStatus: Boolean = false,
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("auth_info") var authInfo: AuthInfoBean? = null,
    @JsonProperty("share_subtitle") var shareContent: String? = null,
    @JsonProperty("status") var postStatus: Int = 0
)
