/*
 * Fetches the account list from the user base URL at path v1/UserTrumpet/getList.
 * TrumpetListTypeToken decodes the reply as ResponseBean<List<AccountCenterBean>>, so its elements
 * come back as typed beans.
 */
package app.account.trumpet.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * 获取账号喇叭列表
 *
 */
class TrumpetListRequest : ApiRequest<ResponseBean<List<AccountCenterBean>>>() {

    override fun getBaseUrl(): String = ApiUrls.userUrl

    override fun getPath(): String = "v1/UserTrumpet/getList"
    override fun getResponseType(): TypeReference<*> = TrumpetListTypeToken()
}
