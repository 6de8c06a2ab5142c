package app.api.tracking

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 录播进入游戏的角色上报 (EventReporter.reportRole): game_id, roleid, server_id.
 */
class RoleEventRequest : BaseRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        // Goes to the buried-point host; payload type is left open.
        return HttpConstant.buriedPointUrl
    }

    override fun getPath(): String {
        return "/api/Tracking/role"
    }

    override fun createTypeReference(): TypeReference<*> {
        return ResponseType()
    }

    internal class ResponseType : TypeReference<ResponseBean<*>>()
}
