package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.BalanceDetailBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

class BalanceLogRequest : ApiRequest<ResponseBean<BalanceDetailBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    override fun getPath() = "/api/v2/BoxTask/balanceLog"

    /**
     * Keep BalanceLogType's type argument equal to the class's ResponseBean<BalanceDetailBean>
     * whenever either one changes.
     */
    override fun getResponseType(): b<*> = BalanceLogType()

    class BalanceLogType : b<ResponseBean<BalanceDetailBean>>()
}
