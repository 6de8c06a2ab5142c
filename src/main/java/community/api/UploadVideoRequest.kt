/*
 * Declares the call to /v1/Post/uploadVideo on the community base URL; the reply is read as a
 * ResponseBean holding a CommunityUploadVideoData.
 */
package community.api

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.community.bean.CommunityUploadVideoData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 发帖视频上传
 */
class UploadVideoRequest : ApiRequest<ResponseBean<CommunityUploadVideoData>>() {
    override fun getBaseUrl(): String {
        return ApiUrls.community
    }

    override fun getPath(): String {
        return "/v1/Post/uploadVideo"
    }

    /**
     * The return type names the exact TypeReference, not TypeReference<*>.
     */
    override fun getResponseType(): TypeReference<ResponseBean<CommunityUploadVideoData>> {
        return UploadVideoTypeToken()
    }

    /**
     * Subclassing TypeReference keeps the full generic type at runtime so Jackson can build the
     * upload result.
     */
    internal class UploadVideoTypeToken :
        TypeReference<ResponseBean<CommunityUploadVideoData>>()
}
