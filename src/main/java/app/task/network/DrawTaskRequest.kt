/*
 * Posts to `drawTask` on the user host. Its response data is typed as `Any`, so callers get only
 * the wrapper fields in typed form.
 */
package app.task.network

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class DrawTaskRequest : BaseRequest<ResponseBean<Any>>() {

    override fun getPath(): String {
        return "/v1/Task/drawTask"
    }

    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return DrawTaskTypeReference()
    }

    /**
     * The type argument `Any` leaves Jackson to choose the runtime type of `data`.
     */
    private class DrawTaskTypeReference : TypeReference<ResponseBean<Any>>()
}
