/*
 * Requests the red number list from the `newYearActivityUrl` host. The reply is deserialized into
 * `ResponseBean<TaskDetailListBean>` through a dedicated `TypeReference`.
 */
package app.task.network

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.task.bean.TaskDetailListBean
import com.galravex.legendbox.network.bean.ResponseBean

class RedNumListRequest : BaseRequest<ResponseBean<TaskDetailListBean>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.newYearActivityUrl
    }

    override fun createTypeReference(): TypeReference<ResponseBean<TaskDetailListBean>> {
        return RedNumListTypeReference()
    }

    override fun getPath(): String {
        return "/api/ActivityRedEnvelope/getRedNumList"
    }

    /**
     * Without this subclass, Jackson would see only the raw `ResponseBean` and could not build
     * `TaskDetailListBean`.
     */
    private class RedNumListTypeReference : TypeReference<ResponseBean<TaskDetailListBean>>()
}
