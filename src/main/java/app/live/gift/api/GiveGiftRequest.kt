package app.live.gift.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.SendGiftData
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * Gives a gift in a live room (t_uid, gift_id, count, scene_type, scene_id), on the live service.
 */
class GiveGiftRequest : ApiRequest<ResponseBean<SendGiftData>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v2/Gift/give"

    override fun getResponseType(): TypeReference<ResponseBean<SendGiftData>> = GiveGiftType()

    class GiveGiftType : TypeReference<ResponseBean<SendGiftData>>()
}
