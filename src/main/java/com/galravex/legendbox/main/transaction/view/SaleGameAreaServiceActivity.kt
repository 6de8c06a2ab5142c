/*
 * Lets the seller pick a server of the chosen game, then opens the role picker for it.
 * loadAreaServices fills areaServices from DistrictListRequest and refreshes the adapter. A tap
 * passes the game, the server and the account on as extras. When the role step returns RESULT_OK
 * under the request code type, this screen closes too.
 */
package com.galravex.legendbox.main.transaction.view

import app.network.base.BaseRequest
import app.util.ToastUtil
import com.galravex.legendbox.main.transaction.select_game.bean.DealSeriveListBean
import com.galravex.legendbox.main.wallet.bean.GameSelectInfo
import com.galravex.legendbox.main.wallet.view.GameAreaServicesActivity
import com.galravex.legendbox.network.bean.ResponseBean
import android.app.Activity
import android.content.Intent
import game.select.request.DistrictListRequest

class SaleGameAreaServiceActivity : GameAreaServicesActivity() {
    override fun onServiceSelected(position: Int) {
        val data = adapter.areas[position]
        val intent = Intent(this, SaleGameRoleActivity::class.java)
        intent.putExtra("gameInfo", this.intent.getSerializableExtra("gameInfo") as? GameSelectInfo)
        intent.putExtra("game_id", gameId)
        // Without a gameInfo extra, or with one of another type, the name falls back to an empty
        // string.
        intent.putExtra("game_name", (this.intent.getSerializableExtra("gameInfo") as? GameSelectInfo )?.gameName ?: "")
        intent.putExtra("area_service_id", data.serviceId)
        intent.putExtra("area_service", data.servceName)
        intent.putExtra("recharge_account", rechargeAccount)
        // type is also the request code that onActivityResult checks.
        startActivityForResult(intent, type)
    }

    override fun loadAreaServices() {
        val params = HashMap<String, Any>()
        params["box_game_id"] = gameId
        val request: BaseRequest<ResponseBean<DealSeriveListBean>> = DistrictListRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<DealSeriveListBean>>() {
            override fun onSuccess(data: ResponseBean<DealSeriveListBean>) {
                // Rows are appended to whatever areaServices already holds; nothing is cleared
                // first.
                areaServices.addAll(data.data.serviceList)
                adapter.notifyDataSetChanged()
            }

            override fun onError(data: ResponseBean<*>) {
                // On failure only the server message is shown, and the list stays as it was.
                ToastUtil.showToast(data.msg)
            }
        })
        request.send(params)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == type) {
            finish()
        }
    }
}
