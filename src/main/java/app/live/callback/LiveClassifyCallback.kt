/*
 * Receives live category and banner results: a typed category response, a typed banner response,
 * and untyped error and update responses whose payload must be cast before use.
 */
package app.live.callback

import com.galravex.legendbox.main.live.bean.LiveClassifyBean
import com.galravex.legendbox.main.live.bean.LiveRecommendBannerBean
import com.galravex.legendbox.network.bean.ResponseBean

interface LiveClassifyCallback {
    fun handleClassifyError(bean: ResponseBean<*>)
    fun handleClassifyResponse(bean: ResponseBean<LiveClassifyBean>)
    fun handleClassifyUpdate(bean: ResponseBean<*>)
    fun handleBannerResponse(bean: ResponseBean<LiveRecommendBannerBean>)
}
