/*
 * Loads a game's details and its gift packs by game id and passes them to a bound GameDetailView.
 * Both requests post the same single key, box_game_id. bindCallback must come first, and onDestroy
 * nulls the view so the ?. calls drop late responses.
 */
package com.galravex.legendbox.main.live.model

import app.gamedetail.request.GameInfoRequest
import app.gamedetail.request.GiftCodeRequest
import app.live.treasure.contract.GameDetailView
import app.network.base.BaseRequest
import app.network.base.BaseRequest.Callback2
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean
import com.galravex.legendbox.main.detail.bean.GameGiftData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @说明 加载游戏详情信息
 */
class LiveRoomGameInfoModel : BaseModel() {

    private var callback: GameDetailView? = null


    override fun onDestroy() {
        callback = null
    }


    /**
     * 加载游戏详情信息
     */
    fun loadGameDetail(gameId: Int) {
        val params = HashMap<String, Any>()
        params["box_game_id"] = gameId

        val request: BaseRequest<ResponseBean<GameDetailResponseBean>> = GameInfoRequest().apply {
            callback = object : Callback2<ResponseBean<GameDetailResponseBean>>() {
                override fun onSuccess(data: ResponseBean<GameDetailResponseBean>) {
                    // Both the success and the error outcome pass the whole response to the view,
                    // errors included.
                    this@LiveRoomGameInfoModel.callback?.onDetailLoaded(data)
                }

                override fun onError(data: ResponseBean<*>) {
                    this@LiveRoomGameInfoModel.callback?.onDetailFailed(data)
                }
            }
        }
        request.postWithParams(params)
    }

    /**
     * 加载游戏礼包信息
     */
    fun loadGameGifts(gameId: Int) {
        val request: BaseRequest<ResponseBean<List<GameGiftData>>> = GiftCodeRequest().apply {
            callback = object : Callback2<ResponseBean<List<GameGiftData>>>() {
                override fun onSuccess(data: ResponseBean<List<GameGiftData>>) {
                    // Only the list inside the response reaches the view, unlike loadGameDetail,
                    // which passes the whole response.
                    this@LiveRoomGameInfoModel.callback?.onGiftsLoaded(data.data)
                }

                override fun onError(data: ResponseBean<*>) {

                }
            }
        }
        // The params are built after the callback is attached, but before the post, so the request
        // still carries box_game_id.
        val params = HashMap<String, Any>()
        params["box_game_id"] = gameId
        request.postWithParams(params)
    }

    fun bindCallback(callback: GameDetailView) {
        this.callback = callback
    }

}
