/*
 * Presenter contract for the trading screen: loadAreas fetches areas, and getAreaList returns the
 * mutable list the fragment's adapter is built on.
 */
package app.transaction

import com.galravex.legendbox.main.transaction.feedback.bean.TransactionGameAreaReponseData
import core.base.Presenter

interface GameAreaView : Presenter<TransactionListView> {

    /**
     * 加载游戏分区
     */
    fun loadAreas()

    fun getAreaList(): MutableList<TransactionGameAreaReponseData>
}
