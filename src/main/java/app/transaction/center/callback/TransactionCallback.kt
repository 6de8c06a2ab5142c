/*
 * Receives the three outcomes of loading the trade center: a list response wrapped in
 * ResponseBean, a filter bean delivered unwrapped, or an error response.
 */
package app.transaction.center.callback

import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterBean
import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterFilterBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Description:   市场交易中心回调处理
 */
interface TransactionCallback {

    /**
     * 获取交易列表回调
     */
    fun onListLoaded(data: ResponseBean<TransactionCenterBean>)

    /**
     * 获取货币筛选回调
     */
    fun onFilterLoaded(data: TransactionCenterFilterBean)

    /**
     * Takes ResponseBean<*> so that a failed request of any payload type can report here.
     */
    fun onError(responseBean: ResponseBean<*>)
}
