package app.integral.mall.api

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.integral.bean.RevenueListBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

class UserScoreLogRequest : ApiRequest<ResponseBean<RevenueListBean>>() {
    override val baseUrl: String
        get() = ApiUrls.rootUrl

    /**
     * The userScoreLog path returns RevenueListBean, and the private subclass keeps that argument
     * despite erasure.
     */
    override val responseType: b<ResponseBean<RevenueListBean>>
        get() = UserScoreLogResponseType()

    override val path: String
        get() = "/v1/homeapi/PointsMall/userScoreLog"

    private class UserScoreLogResponseType : b<ResponseBean<RevenueListBean>>()
}
