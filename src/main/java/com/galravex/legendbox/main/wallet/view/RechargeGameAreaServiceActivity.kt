/*
 * Turns a chosen game server into a role choice for a recharge and passes the final pick back to
 * its caller. onServiceSelected starts the role screen with the game, server and recharge account.
 * When that screen returns OK under the same request code, onActivityResult sends the server and
 * role on as this screen's own OK result.
 */
package com.galravex.legendbox.main.wallet.view

import android.content.Intent
import com.galravex.legendbox.main.wallet.bean.AreaServiceData

class RechargeGameAreaServiceActivity : GameAreaServicesActivity() {

    override fun onServiceSelected(position: Int) {
        // The position indexes the adapter's areas list directly.
        val data: AreaServiceData = adapter.areas[position]
        val intent = Intent(this@RechargeGameAreaServiceActivity, RechargeGameRoleActivity::class.java)
        intent.putExtra("game_id", gameId)
        intent.putExtra("area_service_id", data.serviceId)
        intent.putExtra("area_service", data.servceName)
        intent.putExtra("recharge_account", rechargeAccount)
        // type doubles as the request code that onActivityResult checks for.
        startActivityForResult(intent, type)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == type) {
                // 角色选择
                if (data != null) {
                    val roleId = data.getStringExtra("area_service_role_id")
                    val roleName = data.getStringExtra("area_service_role")
                    // The level falls back to 0 when the extra is absent.
                    val roleLevel = data.getIntExtra("area_service_role_level", 0)
                    val result = Intent()
                    // The server id and name come from the inherited serviceId and serviceName
                    // fields.
                    result.putExtra("area_service_id", serviceId)
                    result.putExtra("area_service", serviceName)
                    result.putExtra("area_service_role_id", roleId)
                    result.putExtra("area_service_role", roleName)
                    result.putExtra("area_service_role_level", roleLevel)
                    setResult(RESULT_OK, result)
                }
                // Finishes even without data, and in that case no result is set here.
                finish()
            }
        }
    }
}
