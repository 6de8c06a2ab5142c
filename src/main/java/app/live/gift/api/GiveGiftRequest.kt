package app.live.gift.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.SendGiftData
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Gives a gift in a live room (t_uid, gift_id, count, scene_type, scene_id), on the live service.
 */
class GiveGiftRequest : ApiRequest<ResponseBean<SendGiftData>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v2/Gift/give"

    override fun getResponseType(): b<ResponseBean<SendGiftData>> = GiveGiftType()

    class GiveGiftType : b<ResponseBean<SendGiftData>>()
}
