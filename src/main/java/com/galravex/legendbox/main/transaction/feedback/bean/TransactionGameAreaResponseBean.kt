package com.galravex.legendbox.main.transaction.feedback.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 * Either list may be null, so callers must handle null as well as empty.
 */
class TransactionGameAreaResponseBean {
    @u("game_list")
    var gameList: List<TransactionGameAreaReponseData>? = null

    @u("latest_play")
    var playedGameList: List<TransactionGameAreaReponseData>? = null
}
