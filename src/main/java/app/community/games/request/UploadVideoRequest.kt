/*
 * Describes the post video upload request on the community base URL; the reply is decoded into a
 * ResponseBean of CommunityUploadVideoData.
 */
package app.community.games.request

import app.network.base.BaseRequest
import app.client.main.network.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.community.bean.CommunityUploadVideoData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 游戏社区：发帖视频上传
 */
class UploadVideoRequest : BaseRequest<ResponseBean<CommunityUploadVideoData>>() {
    override fun path(): String {
        return "/v1/Post/uploadVideo"
    }

    override fun baseUrl(): String {
        return HttpConstant.community
    }

    /**
     * The exact return type states which response type the base request decodes.
     */
    override fun createTypeReference(): TypeReference<ResponseBean<CommunityUploadVideoData>> {
        return UploadVideoRequestType()
    }

    /**
     * Subclassing TypeReference keeps the nested generic type available to Jackson at runtime.
     */
    class UploadVideoRequestType : TypeReference<ResponseBean<CommunityUploadVideoData>>()
}
