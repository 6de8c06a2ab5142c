/*
 * Declares the bonus request: the path is joined to `HttpConstant.userUrl`, and the reply is
 * parsed as `ResponseBean<TaskDetailBean>`.
 */
package app.task.network

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.task.bean.TaskDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

class BonusRequest : BaseRequest<ResponseBean<TaskDetailBean>>() {
    override fun getPath(): String {
        return "/v1/Task/getBonus"
    }

    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return BonusTypeReference()
    }

    /**
     * A `TypeReference` subclass keeps the nested generic type at runtime, so Jackson can parse
     * `TaskDetailBean` inside the wrapper.
     */
    private class BonusTypeReference : TypeReference<ResponseBean<TaskDetailBean>>()
}
