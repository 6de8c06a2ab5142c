/*
 * Declares what a sell screen is told: go to a role's detail page, coin data loaded, sell
 * succeeded, or a request failed with a message.
 */
package sell.callback

import com.galravex.legendbox.main.transaction.sell.bean.CoinBean
import com.galravex.legendbox.network.bean.ResponseBean

interface SellCallback {
    /**
     * 跳转到角色详情页
     */
    fun onRoleSelected(position: Int)

    /**
     * 获取到币种列表
     */
    fun onCoinDataLoaded(mCoinBean: CoinBean)

    /**
     * 请求成功
     */
    fun onSellSuccess()

    /**
     * 请求失败 一律提示错误信息
     */

    fun onRequestFailed(data: ResponseBean<*>)
}
