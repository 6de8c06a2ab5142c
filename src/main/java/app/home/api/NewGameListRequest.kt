/*
 * Describes the new game list fetch, which uses BaseRequest's default base URL and a fixed path.
 */
package app.home.api

import app.network.base.BaseRequest
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.home.bean.NewGameRecommendData
import com.galravex.legendbox.network.bean.ResponseBean

class NewGameListRequest : BaseRequest<ResponseBean<List<NewGameRecommendData>>>() {
    override fun getPath(): String {
        return "/v1/homeapi/Gameindex/NewGameList"
    }

    override fun createTypeReference(): TypeReference<*> {
        return NewGameListResponseType()
    }

    /**
     * The type token keeps the List element type, so Jackson yields NewGameRecommendData items
     * rather than untyped maps.
     */
    internal class NewGameListResponseType :
        TypeReference<ResponseBean<List<NewGameRecommendData>>>()

}
