/*
 * Result callback for buy record loading, with one method for loaded data and one for errors.
 */
package app.coupon.contract

import com.galravex.legendbox.main.member.bean.BuyRecordBean
import com.galravex.legendbox.network.bean.ResponseBean

interface BuyRecordCallback {
    fun onRecordLoaded(data: BuyRecordBean)
    fun onRecordError(data: ResponseBean<*>)

}
