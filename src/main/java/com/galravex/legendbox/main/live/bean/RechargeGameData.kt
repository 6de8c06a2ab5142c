package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 可充值游戏列表数据
 *
 */

data class RechargeGameData(
    @JsonProperty("game_id") var id: Int = 0,//游戏id
    @JsonProperty("game_name")var gameName: String? = null,//游戏名称
    @JsonProperty("sort_num")var sortNum: String? = null,//游戏排序数字
    @JsonProperty("game_logo_url")var gameLogoUrl: String? = null,//游戏图标
    @JsonProperty("game_rank_logo_url")var gameRankLogoUrl: String? = null,//排行榜游戏图标
    @JsonProperty("game_tag_id")var gameTagId: Int = 0,//游戏标签id
    @JsonProperty("game_tags")var gameTags: String? = null,//游戏标签
    @JsonProperty("game_version_id")var gameVersionId: String? = null,//游戏版本id
    @JsonProperty("game_version_name")var gameVersionName: String? = null,//游戏版本名称
    @JsonProperty("have_played")var havePlayed: Int = 0,//是否玩过
    @JsonProperty("max_money")var maxMoney:Int = 0//最高充值额度
)
