/*
 * View contract for the recharge screen that supplies the launching Intent the presenter reads its
 * arguments from, and receives paying state, recharge types, the checked account, errors and list
 * redraws.
 */
package app.coupon.contract

import android.content.Intent
import com.galravex.legendbox.main.wallet.bean.AccountCheckData
import com.galravex.legendbox.main.wallet.bean.GameRechargeTypeData
import core.base.MvpView

interface RechargeView : MvpView {

    fun notifyDataChanged()
    fun getLaunchIntent(): Intent?
    fun setPaying(isPaying: Boolean)
    fun showRechargeTypes(rechargeTypes: List<GameRechargeTypeData>)
    fun showAccount(account: AccountCheckData)
    fun showError()

}
