package app.gift.contract

import com.galravex.legendbox.main.gift.bean.GiftcenterGameBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 礼包中心列表回调
 */
interface GiftListCallback {
    /**
     * 数据加载成功
     *
     * @param data 数据
     */
    fun onGiftListLoaded(data: GiftcenterGameBean)

    /**
     * 加载失败
     *
     * @param data
     */
    fun onGiftLoadFailed(data: ResponseBean<*>)
}
