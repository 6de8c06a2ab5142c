/*
 * Handles the dialog's buttons for CommunityActivity: a positive answer opens
 * CreditPotintsActivity, and a negative answer does nothing.
 */
package com.galravex.legendbox.main.community.view

import android.content.Intent
import app.base.CommonDialog
import com.galravex.legendbox.main.user.credit.view.CreditPotintsActivity

class CreditCallback(private val activity: CommunityActivity) : CommonDialog.Callback {

    override fun onPositive() {
        // The held activity serves as both the Intent's context and the launcher.
        activity.startActivity(Intent(activity, CreditPotintsActivity::class.java))
    }

    override fun onNegative() {
        // 空实现
    }
}
