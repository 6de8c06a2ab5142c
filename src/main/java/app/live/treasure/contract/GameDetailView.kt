package app.live.treasure.contract

import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean
import com.galravex.legendbox.main.detail.bean.GameGiftData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Game detail callbacks; gifts arrive as an unwrapped list, while the detail stays wrapped
 * in ResponseBean.
 */
interface GameDetailView {
    fun onDetailLoaded(data: ResponseBean<GameDetailResponseBean>)
    fun onDetailFailed(data: ResponseBean<*>)
    fun onGiftsLoaded(data: List<GameGiftData>)
}
