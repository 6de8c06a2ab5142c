package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

class BoxTaskRequest : ApiRequest<ResponseBean<TreasureBoxTaskBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v2/BoxTask/boxTask"

    /**
     * BoxTaskType repeats ResponseBean<TreasureBoxTaskBean>, so change it together with the
     * class's ApiRequest type argument.
     */
    override fun getResponseType(): b<ResponseBean<TreasureBoxTaskBean>> = BoxTaskType()

    class BoxTaskType : b<ResponseBean<TreasureBoxTaskBean>>()
}
