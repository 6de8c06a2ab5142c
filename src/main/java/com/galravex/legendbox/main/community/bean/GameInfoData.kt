/*
 * Describes one game bound by Jackson from snake_case JSON, pairing it with one tag and one
 * version; the id and popularity fields default to 0 and the text fields to null.
 */
package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class GameInfoData(
        // 游戏id
        @JsonProperty("game_id") var gameId:Int = 0,
        // 游戏logo
        @JsonProperty("game_logo") var gameLogo:String? = null,
        // 游戏名称
        @JsonProperty("game_name") var gameName:String? = null,
        // 游戏热度
        @JsonProperty("game_popular") var gamePopular:Int = 0,
        // 标签id
        @JsonProperty("tag_id") var tagId:Int = 0,
        // 标签名称
        @JsonProperty("tag_name") var tagName:String? = null,
        // 版本id
        @JsonProperty("version_id") var versionId:Int = 0,
        // 版本名称
        @JsonProperty("version_name") var versionName:String? = null
)
