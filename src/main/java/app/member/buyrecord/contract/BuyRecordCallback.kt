package app.member.buyrecord.contract

import com.galravex.legendbox.main.member.bean.BuyRecordBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 购买记录回调接口
 */
interface BuyRecordCallback {
    /**
     * 购买记录加载成功
     *
     * @param data 数据回调
     */
    fun onBuyRecordLoaded(data: BuyRecordBean)

    /**
     * 请求失败回调
     *
     * @param data
     */
    fun onRequestError(data: ResponseBean<*>)
}
