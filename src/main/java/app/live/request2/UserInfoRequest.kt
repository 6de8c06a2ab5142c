/*
 * Defines the request for the v2 user info endpoint on the live service. It reads the reply as a
 * ResponseBean wrapping LiveUserInfoData, with both declared non-null.
 */
package app.live.request2

import app.network.base.BaseRequest
import app.network.base.UrlConfig
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.live.bean.LiveUserInfoData
import com.galravex.legendbox.network.bean.ResponseBean

class UserInfoRequest: BaseRequest<ResponseBean<LiveUserInfoData>>() {

    override fun createTypeReference(): TypeReference<*>? {
        return UserInfoResponseType()
    }

   override fun getPath (): String {
        return "/api/v2/user/info"
    }

   override fun getBaseUrl (): String {
        return UrlConfig.liveUrl
    }

  /**
   * The subclass keeps the LiveUserInfoData argument available for Jackson to read at runtime.
   */
  class UserInfoResponseType : TypeReference<ResponseBean<LiveUserInfoData>>()
}
