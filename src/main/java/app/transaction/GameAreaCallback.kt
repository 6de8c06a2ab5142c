/*
 * Callback contract that delivers either the loaded game-area response or the failed response
 * bean.
 */
package app.transaction

import com.galravex.legendbox.main.transaction.feedback.bean.TransactionGameAreaResponseBean
import com.galravex.legendbox.network.bean.ResponseBean

interface GameAreaCallback {
    fun onAreaSelected(bean: TransactionGameAreaResponseBean)
    fun onAreaFailed(bean: ResponseBean<*>)
}
