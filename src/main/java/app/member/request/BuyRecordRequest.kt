/*
 * Sets up the purchase-record request: the user base URL plus this path, with replies parsed as a
 * ResponseBean of BuyRecordBean.
 */
package app.member.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.member.bean.BuyRecordBean
import com.galravex.legendbox.network.bean.ResponseBean

// 購買記錄
class BuyRecordRequest : BaseRequest<ResponseBean<BuyRecordBean>>() {
    override fun getPath(): String = "/v1/UserVip/buyRecord"

    override fun getBaseUrl(): String = HttpConstant.userUrl

    override fun createTypeReference(): TypeReference<*> = BuyRecordType()

    /**
     * Subclassing TypeReference keeps the generic response type visible to Jackson despite
     * erasure.
     */
    class BuyRecordType : TypeReference<ResponseBean<BuyRecordBean>>()
}
