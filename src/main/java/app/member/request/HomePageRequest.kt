/*
 * Sets up the member home page request against the user base URL, reading the reply as a
 * ResponseBean of MemberInfoBean.
 */
package app.member.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.member.bean.MemberInfoBean
import com.galravex.legendbox.network.bean.ResponseBean

// 會員主頁
class HomePageRequest : BaseRequest<ResponseBean<MemberInfoBean>>() {
    override fun getPath(): String = "/v1/UserVip/homePage"

    override fun getBaseUrl(): String = HttpConstant.userUrl

    override fun createTypeReference(): TypeReference<*> = HomePageType()

    /**
     * A named TypeReference subclass lets Jackson see MemberInfoBean inside the wrapper.
     */
    class HomePageType : TypeReference<ResponseBean<MemberInfoBean>>()
}
