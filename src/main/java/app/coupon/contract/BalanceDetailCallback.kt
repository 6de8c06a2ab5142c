/*
 * Callback pair through which balance detail loading reports either the loaded bean or an error
 * response.
 */
package app.coupon.contract

import com.galravex.legendbox.main.user.home.bean.BalanceDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

interface BalanceDetailCallback {
    fun onBalanceDetailLoaded(data: BalanceDetailBean)
    fun onBalanceError(data: ResponseBean<*>)

}
