package app.live.treasure.contract

import com.galravex.legendbox.main.live.bean.LiveFollowBean
import com.galravex.legendbox.main.live.bean.LiveListBean
import com.galravex.legendbox.main.live.bean.LiveRecommendBannerBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * onBannerLoaded gets the wrapped ResponseBean; the list and follow loaders get the unwrapped bean.
 */
interface LiveBannerView {
    fun onLiveListLoaded(data: LiveListBean)
    fun onLiveListFailed(data: ResponseBean<*>)
    fun onBannerLoaded(data: ResponseBean<LiveRecommendBannerBean>)
    fun onBannerFailed(data: ResponseBean<*>)
    fun onFollowLoaded(data: LiveFollowBean)
}
