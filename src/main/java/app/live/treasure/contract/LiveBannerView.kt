package app.live.treasure.contract

import com.galravex.legendbox.main.live.bean.LiveFollowBean
import com.galravex.legendbox.main.live.bean.LiveListBean
import com.galravex.legendbox.main.live.bean.LiveRecommendBannerBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Banner failures use onBannerError, separate from onError. onBannerLoaded gets the wrapped
 * ResponseBean; the other loaders get the unwrapped bean.
 */
interface LiveBannerView {
    fun onError(errorData: ResponseBean<*>)
    fun onBannerError(errorData: ResponseBean<*>)
    fun onFollowLoaded(data: LiveFollowBean)
    fun onBannerLoaded(data: ResponseBean<LiveRecommendBannerBean>)
    fun onLiveListLoaded(data: LiveListBean)
}
