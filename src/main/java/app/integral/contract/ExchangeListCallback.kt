/*
 * Result callback for paged exchange-list requests, carrying either the page data or a failed
 * response.
 */
package app.integral.contract

import com.galravex.legendbox.main.integral.bean.ExchangeListBean
import com.galravex.legendbox.network.bean.ResponseBean

interface ExchangeListCallback {
    fun onSuccess(data: ResponseBean<ExchangeListBean>)

    fun onFailure(data: ResponseBean<*>)
}
