/*
 * Callback for the shop model's three requests: rules, a goods page and banners.
 * IntegralShoppingPresenter chains them, so both onRuleSuccess and onListFailure go on to request
 * goods and banners.
 */
package app.integral.contract

import com.galravex.legendbox.main.integral.bean.GoodsListBean
import com.galravex.legendbox.main.integral.bean.IntegralBannerBean
import com.galravex.legendbox.main.integral.bean.IntegralRuleBean
import com.galravex.legendbox.network.bean.ResponseBean

interface IntegralShoppingCallback {
    fun onListFailure(data: ResponseBean<*>)

    fun onGoodsSuccess(data: ResponseBean<GoodsListBean>)

    fun onLoadMoreFailure(data: ResponseBean<*>)

    fun onRuleSuccess(data: ResponseBean<IntegralRuleBean>)

    fun onBannerSuccess(data: ResponseBean<List<IntegralBannerBean>>)

    fun onBannerFailure(data: ResponseBean<*>)
}
