/*
 * User points log call: root host, fixed path, and replies parsed as a ResponseBean wrapping a
 * RevenueListBean.
 */
package app.integral.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.integral.bean.RevenueListBean
import com.galravex.legendbox.network.bean.ResponseBean

class UserScoreLogRequest : BaseRequest<ResponseBean<RevenueListBean>>()  {


    override fun getBaseUrl(): String {
        return HttpConstant.rootUrl
    }

    override fun getPath(): String {
        return "/v1/homeapi/PointsMall/userScoreLog"
    }


    /**
     * The subclass carries the generic ResponseBean<RevenueListBean> type to Jackson, which plain
     * class objects cannot.
     */
    class UserScoreLogType : TypeReference<ResponseBean<RevenueListBean>>()


    override fun createTypeReference(): TypeReference<ResponseBean<RevenueListBean>> {
        return UserScoreLogType()

    }

}
