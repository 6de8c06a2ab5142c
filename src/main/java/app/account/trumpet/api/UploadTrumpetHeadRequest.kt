/*
 * Defines the head upload call on the user base URL at path /v1/UserTrumpet/headUpload, whose
 * reply carries one String payload read through UploadTrumpetHeadTypeToken.
 */
package app.account.trumpet.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * 账号喇叭头像上传
 *
 */
class UploadTrumpetHeadRequest : ApiRequest<ResponseBean<String>>() {

    override fun getBaseUrl(): String = ApiUrls.userUrl

    override fun getPath(): String = "/v1/UserTrumpet/headUpload"

    override fun getResponseType(): TypeReference<*> = UploadTrumpetHeadTypeToken()
}
