/*
 * Receives results from the goods detail page's two requests, loading the detail and submitting an
 * exchange. Each request has its own success and error hook, and only the detail success carries a
 * typed GoodsDetailBean.
 */
package integral.contract

import com.galravex.legendbox.main.integral.bean.GoodsDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

interface GoodsDetailCallback {
    fun onExchangeSuccess(data: ResponseBean<*>)

    fun onExchangeError(data: ResponseBean<*>)

    fun onDetailError(data: ResponseBean<*>)

    fun onDetailSuccess(data: ResponseBean<GoodsDetailBean>)
}
