/*
 * Receives the sell model's results: loaded coins, a selected commodity id, a sent code, or a
 * failed response.
 */
package app.transaction.sell.callback

import com.galravex.legendbox.main.transaction.sell.bean.CoinBean
import com.galravex.legendbox.network.bean.ResponseBean

interface SellCallback {
    fun onCoinListLoaded(mCoinBean: CoinBean)
    fun onPositionChanged(commodityId: Int)
    fun onCodeSent()
    fun onRequestError(data: ResponseBean<*>)
}
