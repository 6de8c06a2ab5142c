/*
 * Describes the HTTP call that fetches the district list from the transaction base URL.
 * getResponseType returns a TypeReference subclass, so the nested generic
 * ResponseBean<DealSeriveListBean> type is kept at runtime for Jackson to deserialize into.
 */
package app.game.request

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.select_game.bean.DealSeriveListBean
import com.galravex.legendbox.network.bean.ResponseBean

class DealServiceListRequest : ApiRequest<ResponseBean<DealSeriveListBean>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getResponseType(): TypeReference<*> {
        return DealServiceListType()
    }

    override fun getPath(): String {
        return "/game/district/listv2"
    }

    /**
     * An empty subclass is enough: its generic supertype carries the full response type.
     */
    class DealServiceListType : TypeReference<ResponseBean<DealSeriveListBean>>()
}
