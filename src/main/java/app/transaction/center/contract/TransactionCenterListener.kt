/*
 * Callbacks through which the commodity data source reports a loaded page, a failed request with
 * its response, or loaded filter options.
 */
package app.transaction.center.contract

import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterBean
import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterFilterBean
import com.galravex.legendbox.network.bean.ResponseBean

interface TransactionCenterListener {
    fun onListLoaded(data: ResponseBean<TransactionCenterBean>)
    fun onListFailed(responseBean: ResponseBean<*>)
    fun onFilterLoaded(data: TransactionCenterFilterBean)
}
