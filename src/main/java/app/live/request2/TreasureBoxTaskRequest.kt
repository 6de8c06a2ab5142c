/*
 * Defines the request for the BoxTask boxTask endpoint on the live service. It decodes the reply
 * as a ResponseBean carrying a TreasureBoxTaskBean.
 */
package app.live.request2

import app.network.base.BaseRequest
import app.network.base.UrlConfig
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.network.bean.ResponseBean

class TreasureBoxTaskRequest: BaseRequest<ResponseBean<TreasureBoxTaskBean>>() {

    override fun getPath(): String {
        return "/api/v2/BoxTask/boxTask"
    }

    override fun getBaseUrl(): String {
        return UrlConfig.liveUrl
    }


    /**
     * The override narrows its return type from TypeReference<*>? to the exact
     * ResponseBean<TreasureBoxTaskBean> reference, which Kotlin permits as a covariant return.
     */
    override fun createTypeReference(): TypeReference<ResponseBean<TreasureBoxTaskBean>> {
        return TreasureBoxTaskResponseType()
    }

    class TreasureBoxTaskResponseType : TypeReference<ResponseBean<TreasureBoxTaskBean>>()
}
