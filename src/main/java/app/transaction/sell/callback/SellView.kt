/*
 * Screen actions the sell presenter drives: coin display, commodity selection, SMS countdown.
 */
package app.transaction.sell.callback

import core.base.MvpView
import com.galravex.legendbox.main.transaction.sell.bean.CoinBean

interface SellView : MvpView {
    fun showCoinList(coinBean: CoinBean)
    fun onCoinSelected(commodityId: Int)
    fun startSmsCountdown()
}
