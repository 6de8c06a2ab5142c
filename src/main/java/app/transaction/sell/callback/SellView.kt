package app.transaction.sell.callback

import core.base.MvpView
import com.galravex.legendbox.main.transaction.sell.bean.CoinBean

/**
 * Screen actions SellPresenter triggers when model callbacks arrive.
 */
interface SellView : MvpView {
    fun showCoinList(it: CoinBean)
    fun onCoinSelected(it: Int)
    fun startSmsCountdown()
}
