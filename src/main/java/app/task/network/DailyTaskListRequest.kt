/*
 * Fetches the daily task list from the `newYearActivityUrl` host rather than `userUrl`. The reply
 * is parsed into `ResponseBean<DailyTaskListBean>`, the wrapper whose group data the daily task
 * adapter shows.
 */
package app.task.network

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.task.bean.DailyTaskListBean
import com.galravex.legendbox.network.bean.ResponseBean

class DailyTaskListRequest : BaseRequest<ResponseBean<DailyTaskListBean>>() {
    override fun getBaseUrl(): String {
        return HttpConstant.newYearActivityUrl
    }

    override fun createTypeReference(): TypeReference<ResponseBean<DailyTaskListBean>> {
        return DailyTaskListTypeReference()
    }

    override fun getPath(): String {
        return "/api/ActivityRedEnvelope/getRedTaskList"
    }

    /**
     * Subclassing keeps the full generic type for Jackson, which a plain class literal would lose
     * to erasure.
     */
    private class DailyTaskListTypeReference : TypeReference<ResponseBean<DailyTaskListBean>>()
}
