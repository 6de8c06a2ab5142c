/*
 * Lets the user pick a role during order submission. It fills the inherited roles list from the
 * server for the area service held in areaServiceId. When a role is tapped, it sets an OK result
 * that carries that role together with the area service. loadRoles appends the converted entries
 * and refreshes roleAdapter, and onRoleSelected reads from the same list by position.
 */
package com.galravex.legendbox.main.transaction.order_submit.view

import android.app.Activity
import android.content.Intent
import game.select.request.UserGameRoleRequest
import app.network.base.BaseRequest
import app.util.ToastUtil
import com.galravex.legendbox.main.transaction.select_game.bean.UserGameRoleBean
import com.galravex.legendbox.main.wallet.bean.RoleData
import com.galravex.legendbox.main.wallet.view.GameRoleActivity
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 选择角色
 */
class OrderSubmitRoleActivity : GameRoleActivity() {

    override fun onRoleSelected(position: Int) {
        // position indexes roles as loadRoles filled them; the extra keys match those read by
        // SaleSubmitServiceActivity.onActivityResult.
        val roleData = roles[position]

        val intent = Intent()
        intent.putExtra("area_service_role_id", roleData.roleId)// 角色ID
        intent.putExtra("area_service_role", roleData.roleName)// 角色名称
        intent.putExtra("area_service_role_level", roleData.level)// 角色等级
        intent.putExtra("area_service", areaService)// 所属区服
        intent.putExtra("area_service_id", areaServiceId)// 所属区服ID
        // setResult only stores the result, which reaches the caller when this activity finishes.
        setResult(Activity.RESULT_OK, intent)
    }


    /**
     * 根据区服ID加载角色数据
     */
    override fun loadRoles() {
        val params = HashMap<String, Any>()
        // Only server_id is sent, so the role list is scoped to one area service.
        params["server_id"] = areaServiceId
        val request = UserGameRoleRequest().apply {
            this.callback = object : BaseRequest.Callback2<ResponseBean<List<UserGameRoleBean>>>() {
                override fun onSuccess(data: ResponseBean<List<UserGameRoleBean>>) {
                    val userRoles = data.data
                    // A null or empty list shows the empty view and leaves roles untouched.
                    if (userRoles.isNullOrEmpty()) {
                        showEmptyView()
                        return
                    }

                    // Entries are appended rather than replaced, so each call adds to whatever
                    // roles already holds.
                    for (userGameRoleBean in userRoles) {
                        val roleData = RoleData()
                        roleData.roleId = userGameRoleBean.roleId
                        roleData.roleName = userGameRoleBean.roleName
                        roleData.roleImg = userGameRoleBean.role_avatar
                        roleData.level = userGameRoleBean.level

                        roles.add(roleData)
                    }
                    roleAdapter.notifyDataSetChanged()
                }

                override fun onError(data: ResponseBean<*>) {
                    // On error only the server message is shown, and the list stays as it was.
                    ToastUtil.showToast(data.msg)
                }
            }

        }

        request.send(params)
    }
}
