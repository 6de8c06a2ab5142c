package app.live.presenter

import app.live.callback.LiveClassifyCallback
import app.live.request.LiveCategoryRequest
import app.live.request.RecommendBannerRequest
import app.net.base.ApiRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.live.bean.LiveClassifyBean
import com.galravex.legendbox.main.live.bean.LiveRecommendBannerBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 直播首页model：加载推荐位轮播和直播分类，结果交给 callback。
 */
class LiveHomeModel : BaseModel() {

    var callback: LiveClassifyCallback? = null

    /**
     * 加载推荐位轮播
     */
    fun loadRecommendBanners() {
        RecommendBannerRequest().apply {
            callback = object : ApiRequest.RequestCallback2<ResponseBean<LiveRecommendBannerBean>>() {
                override fun onSuccess(data: ResponseBean<LiveRecommendBannerBean>) {
                    this@LiveHomeModel.callback?.handleBannerResponse(data)
                }

                override fun onError(data: ResponseBean<*>) {
                    this@LiveHomeModel.callback?.handleClassifyUpdate(data)
                }
            }
            postWithoutParams()
        }
    }

    /**
     * 加载直播分类
     */
    fun loadLiveClassify() {
        LiveCategoryRequest().apply {
            callback = object : ApiRequest.RequestCallback2<ResponseBean<LiveClassifyBean>>() {
                override fun onSuccess(data: ResponseBean<LiveClassifyBean>) {
                    this@LiveHomeModel.callback?.handleClassifyResponse(data)
                }

                override fun onError(data: ResponseBean<*>) {
                    this@LiveHomeModel.callback?.handleClassifyError(data)
                }
            }
            getWithoutParams()
        }
    }

    override fun onDestroy() {
        callback = null
    }
}
