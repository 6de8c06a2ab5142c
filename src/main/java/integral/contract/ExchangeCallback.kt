/*
 * Receives the result of an exchange list request: an error response of any payload type, or an
 * ExchangeListBean on success.
 */
package integral.contract

import com.galravex.legendbox.main.integral.bean.ExchangeListBean
import com.galravex.legendbox.network.bean.ResponseBean

interface ExchangeCallback {
    fun onError(data: ResponseBean<*>)

    fun onSuccess(data: ResponseBean<ExchangeListBean>)
}
