/*
 * Loads one game's details by id through a remote request, keeps every loaded game in an in-memory
 * list, and reports each load to a single listener. A successful loadGameInfo appends to the list
 * that findGameById searches, and setGameInfoList replaces that list with the caller's own list.
 */
package app.community.gamelist

import community.api.GameInfoRequest
import app.net.base.ApiRequest
import com.galravex.legendbox.main.community.bean.GameInfoBean
import com.galravex.legendbox.main.community.bean.GameInfoData
import com.galravex.legendbox.network.bean.ResponseBean

class GameInfoManager {

    private var gameList: MutableList<GameInfoData> = mutableListOf()

    var listener: OnGameLoadedListener? = null

    /**
     * A position of -1 means none. Any other value is attached as the request's params, kept apart
     * from the posted ids body.
     */
    fun loadGameInfo(gameId: Int, position: Int = -1) {
        val params = HashMap<String, Any>()
        params["ids"] = gameId.toString()

        val request: ApiRequest<ResponseBean<GameInfoBean>> = GameInfoRequest()
        request.callback = object : ApiRequest.RequestCallback2<ResponseBean<GameInfoBean>>() {
            // Failures are dropped: nothing is cached and the listener is not called.
            override fun onError(data: ResponseBean<*>) {
            }

            override fun onSuccess(data: ResponseBean<GameInfoBean>) {
                val gameList = data.data.list
                // Only the first game in the response is kept, and an empty or null list does
                // nothing. A repeated id is appended again, so findGameById returns the earliest
                // copy.
                gameList?.firstOrNull()?.let {
                    this@GameInfoManager.gameList.add(it)
                    // Here this is the callback object, so the map passed on is the callback's own
                    // params, not the local ids map.
                    listener?.onGameLoaded(it, this.params)
                }
            }
        }
        if(position != -1){
            val params = LinkedHashMap<String, Any?>()
            params["position"] = position
            request.params = params
        }
        request.postJsonMap(params)
    }

    fun findGameById(gameId: Int): GameInfoData? {
        for (gameInfoData in gameList) {
            if (gameInfoData.gameId == gameId) {
                return gameInfoData
            }
        }
        return null
    }

    fun setGameInfoList(gameInfoList: MutableList<GameInfoData>) {
        gameList = gameInfoList
    }

    interface OnGameLoadedListener {
        fun onGameLoaded(gameInfo: GameInfoData, params: Map<String, Any?>)
    }

}
