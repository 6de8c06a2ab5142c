/*
 * Defines the score rule call, which fetches from the scoreRule path under the root URL and
 * decodes a ResponseBean around an IntegralRuleBean.
 */
package app.integral.mall.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.integral.bean.IntegralRuleBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class ScoreRuleRequest : ApiRequest<ResponseBean<IntegralRuleBean>>() {
    override fun getBaseUrl(): String = ApiUrls.rootUrl

    override fun getResponseType(): TypeReference<ResponseBean<IntegralRuleBean>> = ScoreRuleResponseType()

    override fun getPath(): String = "/v1/homeapi/PointsMall/scoreRule"

    /**
     * Jackson takes the target type from this subclass's generic supertype, so the
     * IntegralRuleBean argument is kept.
     */
    private class ScoreRuleResponseType : TypeReference<ResponseBean<IntegralRuleBean>>()
}
