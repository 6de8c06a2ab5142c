/*
 * Describes the request to HttpConstant.userUrl with path v1/UserTrumpet/getList, whose reply is a
 * ResponseBean holding a List of AccountCenterBean; the nested TypeReference subclass keeps that
 * full nested generic type available at runtime.
 */
package app.user.trumpet

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean
import com.galravex.legendbox.network.bean.ResponseBean

class UserTrumpetListRequest : BaseRequest<ResponseBean<List<AccountCenterBean>>>() {

    override fun getUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return UserTrumpetListType()
    }

    override fun getPath(): String {
        return "v1/UserTrumpet/getList"
    }

    class UserTrumpetListType : TypeReference<ResponseBean<List<AccountCenterBean>>>()

}
