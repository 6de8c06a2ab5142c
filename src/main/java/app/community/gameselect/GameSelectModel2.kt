/*
 * Caches game info records and reports each newly fetched game to a single listener. loadGameInfo
 * posts a GameInfoRequest for one id. On success, the first returned record is appended to the
 * cache and passed to the listener, and findGameById later searches that same list.
 * setGameInfoList swaps in the caller's list by reference, so later appends land in that list too.
 */
package app.community.gameselect

import app.community.games.request.GameInfoRequest
import app.network.base.BaseRequest
import com.galravex.legendbox.main.community.bean.GameInfoBean
import com.galravex.legendbox.main.community.bean.GameInfoData
import com.galravex.legendbox.network.bean.ResponseBean

class GameSelectModel2 {
    private var gameInfoList: MutableList<GameInfoData> = arrayListOf()
    private var listener: OnGameSelectedListener? = null

    interface OnGameSelectedListener {
        fun onGameSelected(gameInfo: GameInfoData, params: Map<String, Any>?)
    }

    fun getListener(): OnGameSelectedListener? {
        return listener
    }

    fun setGameInfoList(gameInfoList: MutableList<GameInfoData>) {
        this.gameInfoList = gameInfoList
    }

    fun setListener2(onGameSelectedListener: OnGameSelectedListener?) {
        listener = onGameSelectedListener
    }

    /**
     * A position of -1 means none. Any other value goes through setParams under the key position,
     * apart from the ids map that is posted.
     */
    fun loadGameInfo(id: Int, position: Int = -1) {
        val params = HashMap<String, Any>()
        params["ids"] = "$id"
        val request = GameInfoRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<GameInfoBean>>() {
            override fun onSuccess(data: ResponseBean<GameInfoBean>) {
                val listBean = data.getData().list
                // A null or empty list adds nothing and calls no listener, and onError is empty,
                // so nothing is reported in either case.
                if (listBean != null && listBean.isNotEmpty()) {
                    gameInfoList.add(listBean[0])
                    getListener()?.onGameSelected(listBean[0], getParams())
                }
            }

            override fun onError(data: ResponseBean<*>) {}
        })
        if (position != -1) {
            val map = LinkedHashMap<String, Any>()
            map["position"] = position
            request.setParams(map)
        }
        request.post(params)
    }

    /**
     * Linear scan that returns the first record whose gameId matches, or null when none does or
     * the list is empty.
     */
    fun findGameById(id: Int): GameInfoData? {
        for (info in gameInfoList) {
            if (info.gameId == id) {
                return info
            }
        }
        return null
    }
}
