package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

class ReceiveBoxRequest : ApiRequest<ResponseBean<TreasureBoxGetBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v2/BoxTask/receiveBox"

    /**
     * ReceiveBoxType's argument must match the class's ResponseBean<TreasureBoxGetBean>.
     * TreasureBoxGetBean lives in this package.
     */
    override fun getResponseType(): b<ResponseBean<TreasureBoxGetBean>> = ReceiveBoxType()

    class ReceiveBoxType : b<ResponseBean<TreasureBoxGetBean>>()
}
