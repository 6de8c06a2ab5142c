package app.core.box.tracking.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean
import com.galravex.legendbox.stattistics.bean.GameSceneBean

/**
 * 获取游戏场景 (BoxGamePayActivity): game_id, server_id, roleid -> scene and live_no of the role.
 */
class GameSceneRequest : BaseRequest<ResponseBean<GameSceneBean>>() {
    override fun getBaseUrl(): String {
        // Same buried-point host as the scene reports.
        return HttpConstant.buriedPointUrl
    }

    override fun getPath(): String {
        return "/api/Tracking/getScene"
    }

    override fun createTypeReference(): TypeReference<*> {
        return GameSceneResponseType()
    }

    internal class GameSceneResponseType : TypeReference<ResponseBean<GameSceneBean>>()
}
