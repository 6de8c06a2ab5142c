/*
 * Lists the seller's roles on one game server and starts the sell flow for the chosen one. start
 * packs the game, the server and the stored account into extras. loadRoles sends them to
 * UserGameRoleRequest, copies each reply item into a RoleData in roles and refreshes roleAdapter.
 * A tap fills the role's game and server from the same extras before opening
 * TransactionSellActivity.
 */
package com.galravex.legendbox.main.transaction.view

import app.network.base.BaseRequest
import app.storage.UserInfoPrefs
import app.util.ToastUtil
import android.content.Context
import android.content.Intent
import com.galravex.legendbox.main.transaction.select_game.bean.UserGameRoleBean
import com.galravex.legendbox.main.transaction.sell.TransactionSellActivity
import com.galravex.legendbox.main.wallet.bean.RoleData
import com.galravex.legendbox.main.wallet.view.GameRoleActivity
import com.galravex.legendbox.network.bean.ResponseBean
import game.select.request.UserGameRoleRequest

class SaleGameRoleActivity : GameRoleActivity() {
    override fun onRoleSelected(position: Int) {
        // The selected item is changed in place, so its list entry keeps the overwritten values;
        // missing extras give 0 for the ids and null for the names.
        val data = roles[position]
        data.gameId = intent.getIntExtra("game_id", 0)
        data.gameName = intent.getStringExtra("game_name")
        data.serverId = intent.getIntExtra("area_service_id", 0)
        data.serverName = intent.getStringExtra("area_service")
        TransactionSellActivity.start(this, data)
    }

    override fun loadRoles() {
        val params = HashMap<String, Any>()
        // Here missing ids default to -1, unlike the 0 used when a role is selected.
        params["game_id"] = intent.getIntExtra("game_id", -1)
        params["server_id"] = intent.getIntExtra("area_service_id", -1)
        // A null account is sent as an empty string.
        params["account"] = rechargeAccount ?: ""
        val request: BaseRequest<ResponseBean<List<UserGameRoleBean>>> = UserGameRoleRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<List<UserGameRoleBean>>>() {
            override fun onSuccess(data: ResponseBean<List<UserGameRoleBean>>) {
                val role = data.data
                // A null or empty list shows the empty view and leaves roles untouched.
                if (role.isNullOrEmpty()) {
                    showEmptyView()
                } else {
                    for (bean in role) {
                        val roleData = RoleData()
                        roleData.gameId = bean.gameId
                        roleData.gameName = bean.gameName
                        roleData.level = bean.level
                        roleData.serverId = bean.serverId
                        roleData.serverName = bean.serverName
                        roleData.roleName = bean.roleName
                        roleData.roleId = bean.roleId
                        // The reply's role_avatar field becomes roleImg.
                        roleData.roleImg = bean.role_avatar
                        roles.add(roleData)
                    }
                    roleAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }

        })
        request.send(params)
    }

    companion object {
        /**
         * Uses plain startActivity, so no result comes back to the caller, unlike the request-code
         * launch from the server screen.
         */
        fun start(context: Context, gameSelectInfo: RoleData) {
            val intent = Intent(context, SaleGameRoleActivity::class.java)
            intent.putExtra("game_id", gameSelectInfo.gameId)
            intent.putExtra("game_name", gameSelectInfo.gameName)
            intent.putExtra("area_service_id", gameSelectInfo.serverId)
            intent.putExtra("area_service", gameSelectInfo.serverName)
            intent.putExtra("recharge_account", UserInfoPrefs.getAccount())
            context.startActivity(intent)
        }
    }
}
