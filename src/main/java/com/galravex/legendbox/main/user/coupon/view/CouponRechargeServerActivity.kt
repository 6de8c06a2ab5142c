/*
 * Lets the user pick a game server for a coupon recharge, then chains to role selection and passes
 * the role back. The start overloads put uid, account, game id, cover URL and name into extras and
 * launch for a result. onServiceSelected opens CouponRechargeRoleActivity with the chosen server,
 * using the inherited type as request code. onActivityResult then returns that screen's RESULT_OK
 * data unchanged as this activity's own result.
 */
package com.galravex.legendbox.main.user.coupon.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.galravex.legendbox.main.wallet.view.GameAreaServicesActivity

class CouponRechargeServerActivity : GameAreaServicesActivity() {

    companion object {

        /**
         * gameName comes before gameLogo here, the reverse of CouponRechargeRoleActivity.start.
         * The caller receives the chosen role under requestCode.
         */
        fun start(
            context: Activity,
            uid: Long,
            account: String,
            gameId: Int,
            gameName: String,
            gameLogo: String,
            requestCode: Int
        ) {
            val intent = Intent(context, CouponRechargeServerActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("game_id", gameId)
            bundle.putLong("uid", uid)
            bundle.putString("recharge_account", account)
            bundle.putString("game_cover_url", gameLogo)
            bundle.putString("game_name", gameName)
            intent.putExtras(bundle)
            context.startActivityForResult(intent, requestCode)
        }


        fun start(
            fragment: Fragment,
            uid: Long,
            account: String,
            gameId: Int,
            gameName: String,
            gameLogo: String,
            requestCode: Int
        ) {
            val intent = Intent(fragment.context, CouponRechargeServerActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("game_id", gameId)
            bundle.putLong("uid", uid)
            bundle.putString("recharge_account", account)
            bundle.putString("game_cover_url", gameLogo)
            bundle.putString("game_name", gameName)
            intent.putExtras(bundle)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun onServiceSelected(position: Int) {
        val serviceData = adapter.areas[position]
        // A missing cover URL becomes an empty string. type is reused as the request code so that
        // onActivityResult can match the reply.
        CouponRechargeRoleActivity.start(
            this@CouponRechargeServerActivity,
            intent.getStringExtra("recharge_account"),
            gameId,
            intent.getStringExtra("game_cover_url") ?: "",
            intent.getStringExtra("game_name"),
            serviceData.serviceId,
            serviceData.servceName,
            type
        )
    }

    // Forwards the role chosen in CouponRechargeRoleActivity back to the caller
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled role pick or any other request code leaves this screen open, so the user can
        // choose another server.
        if (requestCode == type && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
