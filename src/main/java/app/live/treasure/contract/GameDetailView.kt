package app.live.treasure.contract

import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean
import com.galravex.legendbox.main.detail.bean.GameGiftData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Game detail callbacks; gifts arrive as an unwrapped mutable list, while the detail stays wrapped
 * in ResponseBean.
 */
interface GameDetailView {
    fun onGameDetailError(errorData: ResponseBean<*>)
    fun onGameGifts(data: MutableList<GameGiftData>)
    fun onGameDetail(data: ResponseBean<GameDetailResponseBean>)
}
