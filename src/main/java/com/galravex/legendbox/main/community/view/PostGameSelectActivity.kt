/*
 * Game picker that returns the chosen game to its caller as RESULT_OK extras and then closes.
 */
package com.galravex.legendbox.main.community.view

import android.app.Activity
import android.content.Intent
import app.community.adapter.GameSearchActivity

/**
 * 游戏选择界面
 */
class PostGameSelectActivity : GameSearchActivity() {

    override fun onResultClick(position: Int) {
        // A search-result tap and a grouped-list tap each build their extras through a different
        // presenter method.
        setResult(Activity.RESULT_OK, presenter.putSearchGameExtras(Intent(), position))
        finish()
    }

    override fun onChildClick2(groupPosition: Int, childPosition: Int) {
        setResult(Activity.RESULT_OK, presenter.putGameExtras(Intent(), groupPosition, childPosition))
        finish()
    }
}
