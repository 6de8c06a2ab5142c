/*
 * Describes the request for a user's game roles, sent to the transaction base URL at
 * /game/role/list, with its reply read as a ResponseBean holding a list of UserGameRoleBean.
 */
package game.select.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.select_game.bean.UserGameRoleBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @Description 获取游戏角色列表
 */
class UserGameRoleRequest : BaseRequest<ResponseBean<List<UserGameRoleBean>>>() {
    /**
     * Subclassing keeps the nested List type argument at runtime, so the reply can be read as a
     * typed list.
     */
    private class UserGameRoleResponseType : TypeReference<ResponseBean<List<UserGameRoleBean>>>()

    override fun getBaseUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun createTypeReference(): TypeReference<ResponseBean<List<UserGameRoleBean>>>? =
        UserGameRoleResponseType()

    override fun getPath(): String = "/game/role/list"
}
