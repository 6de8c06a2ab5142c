/*
 * Describes the post image upload request on the community base URL; the reply is decoded into a
 * ResponseBean of CommunityUploadImageData.
 */
package app.community.games.request

import app.network.base.BaseRequest
import app.client.main.network.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.community.bean.CommunityUploadImageData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 游戏社区：发帖图片上传
 */
class UploadImageRequest : BaseRequest<ResponseBean<CommunityUploadImageData>>() {
    override fun path(): String {
        return "/v1/Post/uploadImg"
    }

    override fun baseUrl(): String {
        return HttpConstant.community
    }

    /**
     * The exact return type states which response type the base request decodes.
     */
    override fun createTypeReference(): TypeReference<ResponseBean<CommunityUploadImageData>> {
        return UploadImageRequestType()
    }

    /**
     * Subclassing TypeReference keeps the nested generic type available to Jackson at runtime.
     */
    class UploadImageRequestType : TypeReference<ResponseBean<CommunityUploadImageData>>()
}
