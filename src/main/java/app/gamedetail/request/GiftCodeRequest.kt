/*
 * Declares the gift-code request with its relative URL and a concrete TypeReference, so the
 * response deserializes into a ResponseBean wrapping a list of GameGiftData.
 */
package app.gamedetail.request

import app.network.base.BaseRequest
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.detail.bean.GameGiftData
import com.galravex.legendbox.network.bean.ResponseBean

class GiftCodeRequest : BaseRequest<ResponseBean<@JvmSuppressWildcards List<GameGiftData>>>() {
    override fun createTypeReference(): TypeReference<*> = GiftCodeTypeReference()
    override fun getUrl(): String = "/v1/homeapi/Gameindex/getGameGiftCode"
    class GiftCodeTypeReference : TypeReference<ResponseBean<List<GameGiftData>>>()
}
