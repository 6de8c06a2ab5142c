/*
 * Loads the trading game areas through TransactionModel and keeps them in one list that the view
 * reads through getAreaList. The model's callback is registered in init, so results from any load,
 * whether started in onResume or in loadAreas, flow into the listener. The listener rebuilds the
 * list and asks the view to refresh.
 */
package app.transaction

import app.util.NetworkUtils2
import com.galravex.legendbox.main.transaction.TransactionModel
import com.galravex.legendbox.main.transaction.feedback.bean.TransactionGameAreaReponseData
import com.galravex.legendbox.main.transaction.feedback.bean.TransactionGameAreaResponseBean
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter

class GamePresenter : BasePresenter<TransactionListView>(), GameAreaView {

    private val model = TransactionModel()

    private val games = ArrayList<TransactionGameAreaReponseData>()

    private var loaded = false

    private val listener = object : GameAreaCallback {
        override fun onAreaSelected(data: TransactionGameAreaResponseBean) {
            // Played games are flagged and placed first, then the full game list follows; a null
            // section is skipped.
            games.clear()
            data.playedGameList?.let { list ->
                list.indices.forEach {
                    list[it].played = true
                }
                games.addAll(list)
            }
            data.gameList?.let {
                games.addAll(it)
            }
            view.refreshList()
            loaded = true
        }

        override fun onAreaFailed(data: ResponseBean<*>) {
        }
    }

    init {
        model.setCallback(listener)
    }

    /**
     * Returns the live backing list, not a copy.
     */
    override fun getAreaList(): MutableList<TransactionGameAreaReponseData> {
        return games
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils2.isNetworkAvailable()) {
            view.setListVisible(true)
            model.loadGameAreas()
        } else {
            view.setListVisible(false)
        }
    }

    override fun loadAreas() {
        model.loadGameAreas()
    }
}
