/*
 * Wraps two game lists from one response, each null rather than empty when its key is absent.
 */
package com.galravex.legendbox.main.transaction.feedback.bean

import com.fasterxml.jackson.annotation.JsonProperty

class TransactionGameAreaResponseBean {
    @JsonProperty("game_list")
    var gameList: List<TransactionGameAreaReponseData>? = null

    @JsonProperty("latest_play")
    var playedGameList: List<TransactionGameAreaReponseData>? = null
}
