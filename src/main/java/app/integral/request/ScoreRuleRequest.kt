/*
 * Points rule call: BaseRequest gets the root host and fixed path, and the reply is parsed as
 * ResponseBean of IntegralRuleBean.
 */
package app.integral.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.integral.bean.IntegralRuleBean
import com.galravex.legendbox.network.bean.ResponseBean

class ScoreRuleRequest : BaseRequest<ResponseBean<IntegralRuleBean>>(){



    override fun getBaseUrl(): String {
        return HttpConstant.rootUrl
    }

    override fun getPath(): String {
        return "/v1/homeapi/PointsMall/scoreRule"
    }


    /**
     * Subclassing TypeReference preserves the generic argument that erasure would drop.
     */
    class ScoreRuleType : TypeReference<ResponseBean<IntegralRuleBean>>()


    override fun createTypeReference(): TypeReference<ResponseBean<IntegralRuleBean>> {
        return ScoreRuleType()

    }
}
