/*
 * Lets the user pick a game role for a coupon recharge and returns it to the caller. The start
 * overloads put the game id, server id and name, and recharge account into extras and launch for a
 * result. The inherited role screen then calls onRoleSelected, which copies the chosen role plus
 * server and game details into a result intent, returns RESULT_OK and closes.
 */
package com.galravex.legendbox.main.user.coupon.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.galravex.legendbox.main.wallet.view.GameRoleActivity

class CouponRechargeRoleActivity : GameRoleActivity() {

    companion object {
        /**
         * Launches from an activity, whose onActivityResult gets the reply under requestCode.
         * Cover URL and name are set as direct extras and the rest through the bundle, but
         * putExtras merges them into the same extras.
         */
        fun start(
            context: Activity,
            account: String,
            gameId: Int,
            gameLogo: String,
            gameName: String,
            areaServiceId: Int,
            serverName: String,
            requestCode: Int
        ) {
            val intent = Intent(context, CouponRechargeRoleActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("game_id", gameId)
            bundle.putInt("area_service_id", areaServiceId)
            bundle.putString("area_service", serverName)
            bundle.putString("recharge_account", account)
            intent.putExtra("game_cover_url", gameLogo)
            intent.putExtra("game_name", gameName)
            intent.putExtras(bundle)
            context.startActivityForResult(intent, requestCode)
        }


        /**
         * Works like the activity overload but starts through the fragment, so the fragment gets
         * the result. The intent is built from the fragment's host activity.
         */
        fun start(
            fragment: Fragment,
            account: String,
            gameId: Int,
            gameLogo: String,
            gameName: String,
            areaServiceId: Int,
            serverName: String,
            requestCode: Int
        ) {
            val intent = Intent(fragment.activity, CouponRechargeRoleActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("game_id", gameId)
            bundle.putInt("area_service_id", areaServiceId)
            bundle.putString("area_service", serverName)

            bundle.putString("recharge_account", account)
            intent.putExtra("game_cover_url", gameLogo)
            intent.putExtra("game_name", gameName)
            intent.putExtras(bundle)
            fragment.startActivityForResult(intent, requestCode)
        }
    }


    override fun onRoleSelected(position: Int) {
        // position indexes the inherited roles list, so it must be within its range.
        val roleData = roles[position]
        val data = Intent()
        data.putExtra("area_service_role_id", roleData.roleId)
        data.putExtra("area_service_role", roleData.roleName)
        data.putExtra("area_service_role_level", roleData.level)
        data.putExtra("area_service_id", areaServiceId)
        data.putExtra("area_service", areaService)
        data.putExtra("game_name", intent.getStringExtra("game_name"))
        data.putExtra("game_cover_url", intent.getStringExtra("game_cover_url"))
        data.putExtra("game_id", gameId)

        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
