/*
 * Receives results for the points shop page. Rules, banners and the paged goods list each have a
 * success hook with typed data. Refresh, list and empty-state outcomes arrive as untyped
 * responses.
 */
package integral.contract

import com.galravex.legendbox.main.integral.bean.GoodsListBean
import com.galravex.legendbox.main.integral.bean.IntegralBannerBean
import com.galravex.legendbox.main.integral.bean.IntegralRuleBean
import com.galravex.legendbox.network.bean.ResponseBean

interface IntegralCallback {
    fun onRefreshSuccess(data: ResponseBean<*>)

    fun onBannerSuccess(data: ResponseBean<List<IntegralBannerBean>>)

    fun onListError(data: ResponseBean<*>)

    fun onGoodsListSuccess(data: ResponseBean<GoodsListBean>)

    fun onEmptyError(data: ResponseBean<*>)

    fun onRuleSuccess(data: ResponseBean<IntegralRuleBean>)
}
