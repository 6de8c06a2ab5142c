/*
 * Receives sell-list results from the model: a loaded page, a failure state, or an error response.
 */
package user.sell.callback

import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import com.galravex.legendbox.network.bean.ResponseBean

interface SellCallback {
    //已出售
    fun onSellListLoaded(mOrderList: CollectionListBean)
    //其他状态
    fun onFailure(state: Int)
    //错误信息
    fun onResponseError(bean: ResponseBean<*>?)
}
