/*
 * Declares the call to /v1/Post/uploadImg on the community base URL; the reply is read as a
 * ResponseBean holding a CommunityUploadImageData.
 */
package community.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.community.bean.CommunityUploadImageData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 帖子图片上传
 */
class UploadImageRequest : ApiRequest<ResponseBean<CommunityUploadImageData>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.community
    }

    override fun getPath(): String {
        return "/v1/Post/uploadImg"
    }

    /**
     * The return type names the exact TypeReference, not TypeReference<*>.
     */
    override fun getResponseType(): TypeReference<ResponseBean<CommunityUploadImageData>> {
        return UploadImageTypeToken()
    }

    /**
     * Subclassing TypeReference keeps the full generic type at runtime so Jackson can build the
     * upload result.
     */
    internal class UploadImageTypeToken :
        TypeReference<ResponseBean<CommunityUploadImageData>>()
}
