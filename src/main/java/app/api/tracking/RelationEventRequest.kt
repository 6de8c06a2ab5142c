package app.api.tracking

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 关系行为上报 (EventReporter.reportRelation): module_index, deed, relation_id.
 */
class RelationEventRequest : BaseRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        // Goes to the buried-point host; payload type is left open.
        return HttpConstant.buriedPointUrl
    }

    override fun getPath(): String {
        return "/api/Tracking/relation"
    }

    override fun createTypeReference(): TypeReference<*> {
        return ResponseType()
    }

    internal class ResponseType : TypeReference<ResponseBean<*>>()
}
