/*
 * Supplies the points-shop screen with banners, scoring rules and a paged goods list, and forwards
 * every reply to one registered listener. Banners and rules are posted without parameters. Goods
 * requests carry a page size and an optional page number. Each load is independent of the others,
 * so callers may issue them in any order. Results reach the screen only after setCallback has run,
 * and onDestroy clears the listener so that replies arriving afterwards are dropped.
 */
package com.galravex.legendbox.main.integral.model

import app.integral.contract.IntegralShoppingCallback
import app.integral.request.BannerListRequest
import app.integral.request.GoodsListRequest
import app.integral.request.ScoreRuleRequest
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.integral.bean.GoodsListBean
import com.galravex.legendbox.main.integral.bean.IntegralBannerBean
import com.galravex.legendbox.main.integral.bean.IntegralRuleBean
import com.galravex.legendbox.network.bean.ResponseBean

/** 积分商城界面 Model */
class IntegralShoppingModel : BaseModel() {
    /**
     * Shared by all three loaders; each reply is read through a safe call, so a null here silently
     * discards it.
     */
    private var callback: IntegralShoppingCallback? = null

    /**
     * 每页数据量，默认 10
     */
    val pageSize = 10

    /**
     *  加载Banner 信息
     */
    fun loadBanners() {
        val request = BannerListRequest()
        request.callback = object : BaseRequest.Callback2<ResponseBean<List<IntegralBannerBean>>>() {
            override fun onSuccess(data: ResponseBean<List<IntegralBannerBean>>) {
                callback?.onBannerSuccess(data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onBannerFailure(data)
            }
        }
        request.postWithoutParams()
    }

    /**
     *  加载积分规则
     */
    fun loadRules() {
        val request = ScoreRuleRequest()
        request.callback = object : BaseRequest.Callback2<ResponseBean<IntegralRuleBean>>() {
            override fun onSuccess(data: ResponseBean<IntegralRuleBean>) {
                callback?.onRuleSuccess(data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onListFailure(data)
            }
        }
        request.postWithoutParams()
    }

    override fun onDestroy() {
        callback = null
    }

    /**
     * 加载积分商品列表
     */
    fun loadGoods(page: Int) {
        val request = GoodsListRequest()
        val map = HashMap<String, Any>()
        //每页记录数
        map.put("size", pageSize)
        // Passing -1 leaves out the page: loadGoods(-1) posts {size=10}, while loadGoods(2) posts
        // {size=10, page=2}.
        if (page != -1) {
            //请求页数
            map.put("page", page)
        }

        request.callback = object : BaseRequest.Callback2<ResponseBean<GoodsListBean>>() {
            override fun onSuccess(data: ResponseBean<GoodsListBean>) {
                callback?.onGoodsSuccess(data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onLoadMoreFailure(data)
            }
        }
        request.post(map)
    }

    fun setCallback(callback: IntegralShoppingCallback) {
        this.callback = callback
    }

}
