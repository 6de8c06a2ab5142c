/*
 * Requests the user's own tasks from `userUrl` and parses them into `ResponseBean<MyTaskBean>`.
 * Unlike some sibling requests, this one declares its type-reference return type exactly.
 */
package app.task.network

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.task.bean.MyTaskBean
import com.galravex.legendbox.network.bean.ResponseBean

class MyTaskRequest : BaseRequest<ResponseBean<MyTaskBean>>() {
    override fun getPath(): String {
        return "/v1/Task/getMyTask"
    }

    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<ResponseBean<MyTaskBean>> {
        return MyTaskTypeReference()
    }

    /**
     * The anonymous-style subclass preserves the `ResponseBean<MyTaskBean>` generic type for
     * deserialization.
     */
    private class MyTaskTypeReference : TypeReference<ResponseBean<MyTaskBean>>()
}
