package app.api.tracking

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 游戏场景上报 (EventReporter.reportScene): game_id, server_id, roleid, scene, scene_id.
 */
class SceneEventRequest : BaseRequest<ResponseBean<*>>() {
    override fun getBaseUrl(): String {
        // Goes to the buried-point host; payload type is left open.
        return HttpConstant.buriedPointUrl
    }

    override fun getPath(): String {
        return "/api/Tracking/scene"
    }

    override fun createTypeReference(): TypeReference<*> {
        return ResponseType()
    }

    internal class ResponseType : TypeReference<ResponseBean<*>>()
}
