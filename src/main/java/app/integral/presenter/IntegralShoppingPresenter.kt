/*
 * Loads the shop page as a chain: a rule request first, then a goods page and the banners. Both
 * onRuleSuccess and onListFailure issue the goods and banner requests, so goods still load when
 * that failure arrives. Goods pages use the same replace-or-append paging as the other list
 * presenters, with refreshing and loadingMore telling a refresh from a next-page load. Banners are
 * stored with wraparound copies, while the view is given the real count.
 */
package app.integral.presenter

import androidx.lifecycle.LifecycleOwner
import app.integral.contract.IntegralShoppingCallback
import app.integral.contract.IntegralShoppingPageView
import app.integral.contract.IntegralShoppingView
import app.util.NetworkUtils2
import com.galravex.legendbox.main.integral.bean.GoodsBean
import com.galravex.legendbox.main.integral.bean.GoodsListBean
import com.galravex.legendbox.main.integral.bean.IntegralBannerBean
import com.galravex.legendbox.main.integral.bean.IntegralRuleBean
import com.galravex.legendbox.main.integral.model.IntegralShoppingModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter

class IntegralShoppingPresenter(lifecycleOwner: LifecycleOwner)
    : BasePresenter<IntegralShoppingPageView>(), IntegralShoppingView {

    /**
     * Handed to the view by getGoodsList and only ever mutated in place.
     */
    private val goodsList: MutableList<GoodsBean> = ArrayList()
    /**
     * Holds the padded banner sequence built in onBannerSuccess.
     */
    private val bannerList: MutableList<IntegralBannerBean> = ArrayList()
    private val integralModel: IntegralShoppingModel = IntegralShoppingModel()
    /**
     * Page number from the last non-empty goods response; 0 before any such response.
     */
    private var currentPage = 0
    private var refreshing = false
    private var loadingMore = false
    /**
     * Set after any goods success. From then on, onResume no longer starts the chain.
     */
    private var loadDisabled = false

    override fun onResume() {
        super.onResume()
        if (!loadDisabled) {
            if (NetworkUtils2.isNetworkConnected()) {
                view.showNetworkState(true)
                integralModel.loadRules()
            } else {
                view.showNetworkState(false)
            }
        }
    }

    override fun getGoodsList(): MutableList<GoodsBean> {
        return goodsList
    }

    override fun getBannerList(): MutableList<IntegralBannerBean> {
        return bannerList
    }

    override fun showEmpty() {
        integralModel.loadRules()
    }

    /**
     * Skips the rule request and asks directly for the next goods page.
     */
    override fun showNoMoreData() {
        loadingMore = true
        integralModel.loadGoods(currentPage + 1)
    }

    /**
     * Refreshes by going through the rule request. Because refreshing is set, onRuleSuccess then
     * asks for goods page 0.
     */
    override fun showContent() {
        refreshing = true
        integralModel.loadRules()
    }

    private val callback: IntegralShoppingCallback = object : IntegralShoppingCallback {
        override fun onListFailure(data: ResponseBean<*>) {
            // Uses the same page choice as onRuleSuccess: page 0 during a refresh, otherwise the
            // current page.
            integralModel.loadGoods(if (refreshing) 0 else currentPage)
            integralModel.loadBanners()
        }

        override fun onGoodsSuccess(data: ResponseBean<GoodsListBean>) {
            if (refreshing) {
                view.setRefreshing(true)
            }
            val list = data.data.data
            // Empty pages leave currentPage as it was, so a later next-page request repeats the
            // same page number.
            if (list == null || list.isEmpty()) {
                if (loadingMore) {
                    view.showNoMoreData()
                } else {
                    view.showEmpty()
                }
            } else {
                view.showContent()
                currentPage = data.data.currentPage
                val lastPage = data.data.lastPage
                // With lastPage 4, an appended page 3 calls detachView(true), while page 4 calls
                // showNoMoreData.
                if (loadingMore) {
                    if (currentPage >= lastPage) {
                        view.showNoMoreData()
                    } else {
                        view.detachView(true)
                    }
                    goodsList.addAll(list)
                    view.notifyDataChanged()
                } else {
                    if (currentPage >= lastPage) {
                        view.setNoMoreData(true)
                    }
                    goodsList.clear()
                    goodsList.addAll(list)
                    view.notifyDataChanged()
                }
            }
            refreshing = false
            loadDisabled = true
            loadingMore = false
        }

        // Resets only the states a pending refresh or next-page load set. Goods and currentPage
        // are kept.
        override fun onLoadMoreFailure(data: ResponseBean<*>) {
            if (refreshing) {
                view.setRefreshing(false)
            }
            if (loadingMore) {
                view.detachView(false)
            }
            refreshing = false
            loadingMore = false
        }

        override fun onRuleSuccess(data: ResponseBean<IntegralRuleBean>) {
            view.showRule(data.data)
            integralModel.loadGoods(if (refreshing) 0 else currentPage)
            integralModel.loadBanners()
        }

        override fun onBannerSuccess(data: ResponseBean<List<IntegralBannerBean>>) {
            // A null or empty banner list keeps the previous banners and shows the error state.
            if (data.data == null || data.data.isEmpty()) {
                view.showBannerError()
            } else {
                bannerList.clear()
                // For banners A, B and C the stored list becomes C, A, B, C, A: five entries,
                // while showBanners receives 3. A single banner is stored unpadded.
                if (data.data.size <= 1) {
                    bannerList.addAll(data.data)
                } else {
                    // Surround the banners with a copy of the last one in front and of the first one at the end
                    bannerList.add(data.data[data.data.size - 1])
                    bannerList.addAll(data.data)
                    bannerList.add(data.data[0])
                }
                view.showBanners(data.data.size)
            }
        }

        override fun onBannerFailure(data: ResponseBean<*>) {
            view.showBannerError()
        }
    }

    /**
     * Must follow the callback property, since initializers run in textual order and setCallback
     * needs it already set.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(integralModel)
        integralModel.setCallback(callback)
    }
}
