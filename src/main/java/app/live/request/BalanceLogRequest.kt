/*
 * Describes the balanceLog call on the live host. Jackson gets the full
 * ResponseBean<BalanceDetailBean> type from a TypeReference subclass.
 */
package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.BalanceDetailBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class BalanceLogRequest : ApiRequest<ResponseBean<BalanceDetailBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v2/BoxTask/balanceLog"

    override fun getResponseType(): TypeReference<*> = BalanceLogType()

    /**
     * The generic argument is stored in this class's supertype, so it survives erasure.
     */
    class BalanceLogType : TypeReference<ResponseBean<BalanceDetailBean>>()
}
