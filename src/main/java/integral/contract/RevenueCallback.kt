/*
 * Receives the result of a revenue list request: an error response, or a RevenueListBean on
 * success.
 */
package integral.contract

import com.galravex.legendbox.main.integral.bean.RevenueListBean
import com.galravex.legendbox.network.bean.ResponseBean

interface RevenueCallback {
    fun onError(data: ResponseBean<*>)

    fun onSuccess(data: ResponseBean<RevenueListBean>)
}
