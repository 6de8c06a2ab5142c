/*
 * Describes a request to the user service path /v1/Task/getTaskRule, whose response is read into a
 * ResponseBean holding a String. BaseRequest supplies everything else.
 */
package app.credit.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class TaskRuleRequest : BaseRequest<ResponseBean<String>>() {

    override fun getUrl(): String = HttpConstant.userUrl

    override fun createTypeReference(): TypeReference<ResponseBean<String>> =
        object : TypeReference<ResponseBean<String>>() {}

    override fun getPath(): String  = "/v1/Task/getTaskRule"



}
