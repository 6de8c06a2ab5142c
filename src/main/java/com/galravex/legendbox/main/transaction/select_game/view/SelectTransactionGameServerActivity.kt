/*
 * Shows the activity_select_transaction_game_server layout and nothing more; it reads no intent
 * extras and sets no listeners.
 */
package com.galravex.legendbox.main.transaction.select_game.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galravex.legendbox.R

class SelectTransactionGameServerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_transaction_game_server)
    }
}
