/*
 * Result callback for paged revenue-list requests, carrying either the page data or a failed
 * response.
 */
package app.integral.contract

import com.galravex.legendbox.main.integral.bean.RevenueListBean
import com.galravex.legendbox.network.bean.ResponseBean

interface RevenueListCallback {
    fun onSuccess(data: ResponseBean<RevenueListBean>)

    fun onFailure(data: ResponseBean<*>)
}
