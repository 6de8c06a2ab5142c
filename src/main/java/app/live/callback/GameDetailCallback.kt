/*
 * Receives game detail results in three forms: a typed detail response, an untyped response whose
 * payload must be cast, and a gift list that has already been extracted.
 */
package app.live.callback

import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean
import com.galravex.legendbox.main.detail.bean.GameGiftData
import com.galravex.legendbox.network.bean.ResponseBean

interface GameDetailCallback {
    fun handleGameDetail(bean: ResponseBean<GameDetailResponseBean>)
    fun handleGameResponse(bean: ResponseBean<*>)
    fun handleGiftList(gifts: List<GameGiftData>)
}
