/*
 * One sub-account entry from the list response, with fields mapped by Jackson from the JSON keys
 * shown. It is Serializable and holds its own list of games.
 */
package com.galravex.legendbox.main.user.accountmanager.bean

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * @description：用户筐子管理bean
 */
class AccountCenterBean : Serializable {

    /**
     * This "id" value is kept apart from uid, and a selection stores uid, not this field.
     */
    @JsonProperty("id")
    var userId = 0

    @JsonProperty("name")
    var userName = ""

    @JsonProperty("head_img")
    var userCover = ""

    @JsonProperty("account")
    var userAccount: String = ""

    @JsonProperty("create_time")
    var createTime = 0L

    @JsonProperty("uid")
    var uid: Int = 0

    @JsonProperty("game_list")
    var gameList = mutableListOf<AccountMangerGameData>()

    @JsonProperty("parent_uid")
    var parentUid: Int = 0
}
