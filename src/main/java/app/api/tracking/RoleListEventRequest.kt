package app.api.tracking

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 从区服列表进入游戏的角色上报 (EventReporter.reportRole): game_id, open_game_list_id, roleid, server_id, rolename.
 */
class RoleListEventRequest : BaseRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        // Goes to the buried-point host; payload type is left open.
        return HttpConstant.buriedPointUrl
    }

    override fun getPath(): String {
        return "/api/Tracking/roleList"
    }

    override fun createTypeReference(): TypeReference<*> {
        return ResponseType()
    }

    internal class ResponseType : TypeReference<ResponseBean<*>>()
}
