/*
 * Lists the servers of one game for the trading flow and, once one is picked, opens the
 * transaction center with that server filled in. It reuses the area-service screen it extends,
 * replacing only how the list is loaded and what a tap does. start puts the game id, the whole
 * GameSelectInfo and the stored account into the intent. loadAreaServices sends box_game_id and
 * appends the returned entries to the inherited list. onServiceSelected reads the GameSelectInfo
 * extra back, so it depends on start having put it there.
 */
package com.galravex.legendbox.main.transaction.select_game.view

import android.content.Context
import android.content.Intent
import game.select.request.DistrictListRequest
import app.network.base.BaseRequest
import app.storage.UserPrefs
import app.util.ToastUtil
import com.galravex.legendbox.main.transaction.center.view.TransactionCenterActivity
import com.galravex.legendbox.main.transaction.select_game.bean.DealSeriveListBean
import com.galravex.legendbox.main.wallet.bean.AreaServiceData
import com.galravex.legendbox.main.wallet.bean.GameSelectInfo
import com.galravex.legendbox.main.wallet.view.GameAreaServicesActivity
import com.galravex.legendbox.network.bean.ResponseBean

class SelectTransactionServiceActivity : GameAreaServicesActivity() {

    companion object Launcher {
        fun start(context: Context, gameInfo: GameSelectInfo) {
            Intent(context, SelectTransactionServiceActivity::class.java).also {
                it.putExtra("game_id", gameInfo.gameId)
                it.putExtra("gameInfo", gameInfo)
                it.putExtra("recharge_account", UserPrefs.getAccount())
                context.startActivity(it)
            }
        }
    }

    override fun onServiceSelected(position: Int) {
        // The position indexes the adapter's area list, which loadAreaServices fills, so the cast
        // expects AreaServiceData entries.
        val serviceData = adapter.getAreas()[position] as AreaServiceData
        val gameInfo = intent.getSerializableExtra("gameInfo") as GameSelectInfo
        gameInfo.server_id = serviceData.serviceId
        gameInfo.server_name = serviceData.servceName
        TransactionCenterActivity.start(this, gameInfo)
        // Finished so that going back from the transaction center skips this list.
        finish()
    }

    override fun loadAreaServices() {

        val param = HashMap<String, Any>().apply {
            put("box_game_id", gameId)
        }

        val request = DistrictListRequest() as BaseRequest<ResponseBean<DealSeriveListBean>>
        request.setCallback(
            object :
                BaseRequest.Callback2<ResponseBean<DealSeriveListBean>>() {
                override fun onSuccess(data: ResponseBean<DealSeriveListBean>) {
                    // New entries are appended to any already present rather than replacing them,
                    // and then the adapter is told to redraw.
                    areaServices.addAll(data.data.serviceList)
                    adapter.notifyDataSetChanged()
                }

                override fun onError(data: ResponseBean<*>) {
                    ToastUtil.showToast(data.msg)
                }

            }
        )
        request.send(param)
    }

}
