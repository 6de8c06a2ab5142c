/*
 * Returns the tapped role's id, name and level as an OK result, under the keys that
 * RechargeGameAreaServiceActivity reads.
 */
package com.galravex.legendbox.main.wallet.view

import android.content.Intent
import com.galravex.legendbox.main.wallet.bean.RoleData

class RechargeGameRoleActivity : GameRoleActivity() {

    override fun onRoleSelected(position: Int) {
        val data: RoleData = roles[position]
        val result = Intent()
        result.putExtra("area_service_role_id", data.roleId)
        result.putExtra("area_service_role", data.roleName)
        result.putExtra("area_service_role_level", data.level)
        setResult(RESULT_OK, result)
    }
}
