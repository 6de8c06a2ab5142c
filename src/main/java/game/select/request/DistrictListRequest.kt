/*
 * Describes the district and server list request, sent to the transaction base URL at
 * /game/district/listv2, with its reply read as ResponseBean<DealSeriveListBean>.
 */
package game.select.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.select_game.bean.DealSeriveListBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @Description 区服列表请求
 */
class DistrictListRequest : BaseRequest<ResponseBean<DealSeriveListBean>>() {
    /**
     * Subclassing TypeReference keeps the full generic type at runtime, where a plain class object
     * would lose the type arguments.
     */
    private class DistrictListResponseType : TypeReference<ResponseBean<DealSeriveListBean>>()

    override fun createTypeReference(): TypeReference<ResponseBean<DealSeriveListBean>>? =
        DistrictListResponseType()

    override fun getBaseUrl(): String? {
        return HttpConstant.transactionUrl
    }

    override fun getPath(): String {
        return "/game/district/listv2"
    }

}
