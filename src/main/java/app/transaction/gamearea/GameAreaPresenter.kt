package app.transaction.gamearea

import app.base.mvp.BasePresenter
import app.transaction.GameAreaCallback
import app.util.NetworkUtils2
import com.galravex.legendbox.main.transaction.TransactionModel
import com.galravex.legendbox.main.transaction.feedback.bean.TransactionGameAreaReponseData
import com.galravex.legendbox.main.transaction.feedback.bean.TransactionGameAreaResponseBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Loads the game-area list through TransactionModel when the screen resumes with a network
 * connection. It keeps the list in areas for the view to read through getGameAreaList. Each
 * successful result replaces the whole list and notifies the view. Without a network, resuming
 * hides the content and makes no request, while reload always requests.
 */
class GameAreaPresenter : BasePresenter<TransactionView>(), TransactionPresenter {

    private var loaded: Boolean = false

    private val model: TransactionModel = TransactionModel()

    private val areas: MutableList<TransactionGameAreaReponseData> = ArrayList()

    init {
        model.setCallback(object : GameAreaCallback {

            override fun onAreaSelected(data: TransactionGameAreaResponseBean) {
                areas.clear()

                // Played games are flagged and listed before the other games
                data.playedGameList?.run {
                    for (i in 0 until size) {
                        get(i).played = true
                    }
                    areas.addAll(this)
                }
                data.gameList?.let { areas.addAll(it) }
                view.notifyDataChanged()

                loaded = true
            }

            // A failure leaves the previous areas and the view as they were.
            override fun onAreaFailed(data: ResponseBean<*>) {
            }

        })
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils2.isNetworkAvailable) {
            view.setContentVisible(true)
            model.loadGameAreas()
        } else {
            view.setContentVisible(false)
        }
    }

    override fun reload() {
        model.loadGameAreas()
    }

    override fun getGameAreaList(): List<TransactionGameAreaReponseData> {
        // Returns the presenter's own mutable list rather than a copy, so callers see every later
        // replacement.
        return areas
    }
}
