/*
 * Describes the POST-style request to HttpConstant.userUrl with path /v1/UserTrumpet/headUpload;
 * the nested TypeReference subclass keeps ResponseBean<String> as the generic reply type, which
 * would otherwise be erased.
 */
package app.user.trumpet

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class UserHeadUploadRequest : BaseRequest<ResponseBean<String>>() {
    override fun getUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return UserHeadUploadType()
    }

    override fun getPath(): String {
        return "/v1/UserTrumpet/headUpload"
    }

    class UserHeadUploadType : TypeReference<ResponseBean<String>>()
}
