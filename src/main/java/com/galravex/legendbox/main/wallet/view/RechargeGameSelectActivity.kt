/*
 * Opens GameRechargeActivity for a tapped game, whether it is a top-level item or a child in a
 * group. The presenter's putSelection or putSelectionRange returns the intent that gets started.
 */
package com.galravex.legendbox.main.wallet.view

import android.content.Intent

class RechargeGameSelectActivity : GameSelectActivity() {

    override fun onItemSelected(position: Int) {
        val intent = Intent(this@RechargeGameSelectActivity, GameRechargeActivity::class.java)
        startActivity(presenter.putSelection(intent, position))
    }

    override fun onChildSelected(groupPosition: Int, childPosition: Int) {
        val intent = Intent(this@RechargeGameSelectActivity, GameRechargeActivity::class.java)
        startActivity(presenter.putSelectionRange(intent, groupPosition, childPosition))
    }
}
