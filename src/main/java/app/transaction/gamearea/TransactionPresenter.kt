/*
 * Contract the fragment uses to reload data and to fetch the list that the adapter displays.
 */
package app.transaction.gamearea

import app.base.mvp.Presenter
import com.galravex.legendbox.main.transaction.feedback.bean.TransactionGameAreaReponseData

/**
 * Presenter接口
 */
interface TransactionPresenter : Presenter<TransactionView> {
    fun reload()

    fun getGameAreaList(): List<TransactionGameAreaReponseData>
}
