/*
 * Fetches game lists over the network and hands each result to whichever listener is registered
 * when the response arrives. Two separate slots are kept. A GameSelectCallback, written by both
 * setCallback and attachCallback, receives loadGameList results. A GameListCallback, written by
 * setUserListCallback, receives loadUserGameList results and errors. Each listener is read through
 * its getter inside the response handler rather than captured when the request is sent, so
 * clearing the slots in onDestroy before a reply comes back makes that reply reach no one.
 */
package com.galravex.legendbox.main.transaction.select_game.model

import game.select.request.GameSelectListRequest
import game.select.request.UserGameListRequest
import app.wallet.contract.GameSelectCallback
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.transaction.select_game.bean.UserGameListBean
import com.galravex.legendbox.main.wallet.bean.GameSelectResponseBean
import com.galravex.legendbox.network.bean.ResponseBean

class GameListModel: BaseModel() {

    private var userListCallback: GameSelectCallback? = null
    private var callback: GameListCallback? = null

    fun setCallback(selectCallback: GameSelectCallback?) {
        userListCallback = selectCallback
    }

    fun getCallback(): GameSelectCallback? {
        return userListCallback
    }

    fun setUserListCallback(listCallback: GameListCallback?){
        callback = listCallback
    }

    fun getUserListCallback() : GameListCallback?{
        return callback
    }

    fun loadGameList(){
        val request = GameSelectListRequest()
        request.setCallback(
            object : BaseRequest.Callback2<ResponseBean<GameSelectResponseBean>>(){
                override fun onSuccess(bean: ResponseBean<GameSelectResponseBean>?) {
                    // Checked at response time, so a listener cleared meanwhile means the result
                    // is dropped.
                    if (getCallback() != null) {
                        getCallback()!!.onSelectLoaded(bean)
                    }
                }

                override fun onError(bean: ResponseBean<*>?) {
                }
            }
        )
        request.getWithoutParams()
    }

    /**
     * Writes the same slot as setCallback, so whichever of the two is called last wins.
     */
    fun attachCallback(selectCallback: GameSelectCallback?) {
        userListCallback = selectCallback
    }

    /**
     * Both the GameSelectCallback slot and the GameListCallback slot are cleared.
     */
    override fun onDestroy() {
        userListCallback = null
        callback = null
    }

    fun loadUserGameList(){
        val request = UserGameListRequest()
        request.setCallback(
            object : BaseRequest.Callback2<ResponseBean<UserGameListBean>>(){
                override fun onSuccess(data: ResponseBean<UserGameListBean>) {
                    val callback = getUserListCallback()
                    // Only the payload inside the response wrapper is passed on, not the wrapper
                    // itself.
                    callback?.onUserGameList(data.data)
                }

                override fun onError(data: ResponseBean<*>) {
                    val callback = getUserListCallback()
                    callback?.onError(data)
                }
            }
        )
        request.getWithoutParams()
    }


    interface GameListCallback{
        fun onUserGameList(data: UserGameListBean)

        fun onError(data: ResponseBean<*>)
    }
}
