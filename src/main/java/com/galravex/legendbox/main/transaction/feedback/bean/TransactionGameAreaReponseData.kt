package com.galravex.legendbox.main.transaction.feedback.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

class TransactionGameAreaReponseData {
    @u("box_game_id")
    var gameId = -1

    @u("game_name")
    var name: String? = null

    @u("game_version_name")
    var version: String? = null

    @u("download_android")
    var androidIcon = false

    @u("download_ios")
    var iosIcon = false

    @u("download_pc")
    var pcIcon = false

    @u("game_logo_url")
    var cover: String? = null

    @u("game_tags")
    var label: String? = null
    var played = false
}
