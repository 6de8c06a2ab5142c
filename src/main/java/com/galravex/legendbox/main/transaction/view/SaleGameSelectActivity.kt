/*
 * Starts the sell flow with a game choice: a tap on a flat item or on a grouped child opens the
 * server picker with the game id and the stored account.
 */
package com.galravex.legendbox.main.transaction.view

import android.content.Intent
import app.storage.UserInfoPrefs
import app.transaction.selectgame.SelectGamePresenter
import app.wallet.contract.GameSelectView
import com.galravex.legendbox.main.wallet.bean.GameSelectData
import com.galravex.legendbox.main.wallet.view.GameSelectActivity
import java.io.Serializable

class SaleGameSelectActivity : GameSelectActivity() {
    override fun createPresenter(): GameSelectView = SelectGamePresenter(this)

    override fun onItemSelected(position: Int) {
        val intent = Intent(this, SaleGameAreaServiceActivity::class.java)
        intent.putExtra("game_id", presenter.getGameId(position))
        intent.putExtra("recharge_account", UserInfoPrefs.getAccount())
        // The intent that gets started is the one presenter.putSelection returns, and that call is
        // given the position.
        startActivity(presenter.putSelection(intent, position))
    }

    override fun onChildSelected(groupPosition: Int, childPosition: Int) {
        val intent = Intent(this, SaleGameAreaServiceActivity::class.java)
        intent.putExtra("game_id", presenter.getGameId(groupPosition, childPosition))
        val item = presenter.selectData[groupPosition] as GameSelectData
        // The hard cast throws if the child item is not Serializable; the server screen reads this
        // extra as GameSelectInfo.
        intent.putExtra("gameInfo", item.gameList[childPosition] as Serializable)
        intent.putExtra("recharge_account", UserInfoPrefs.getAccount())
        startActivity(intent)
    }
}
