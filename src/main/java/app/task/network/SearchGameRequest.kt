/*
 * Calls `searchGame` on the user host and parses the reply as `ResponseBean<TaskListBean>`, the
 * same shape that `TaskListRequest` returns.
 */
package app.task.network

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.task.bean.TaskListBean
import com.galravex.legendbox.network.bean.ResponseBean

class SearchGameRequest : BaseRequest<ResponseBean<TaskListBean>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return SearchGameTypeReference()
    }

    override fun getPath(): String {
        return "/v1/Task/searchGame"
    }

    /**
     * This subclass carries the nested generic type at runtime so Jackson can build
     * `TaskListBean`.
     */
    private class SearchGameTypeReference : TypeReference<ResponseBean<TaskListBean>>()
}
