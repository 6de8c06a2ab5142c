package app.api.tracking

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 红点点击上报 (EventReporter.reportLogIndex): log_index.
 */
class RedDataClickRequest : BaseRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        // Goes to the buried-point host; payload type is left open.
        return HttpConstant.buriedPointUrl
    }

    override fun getPath(): String {
        return "/api/Tracking/redDataClick"
    }

    override fun createTypeReference(): TypeReference<*> {
        return ResponseType()
    }

    internal class ResponseType : TypeReference<ResponseBean<*>>()
}
