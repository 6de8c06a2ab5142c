package app.transaction.gamearea

import com.galravex.legendbox.main.transaction.feedback.bean.TransactionGameAreaResponseBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * MVP回调接口
 */
interface TransactionDataCallback {
    /**
     * 数据请求成功回调
     */
    fun onSuccess(bean: TransactionGameAreaResponseBean?)

    /**
     * 数据请求失败回调
     */
    fun onError(bean: ResponseBean<*>?)
}
