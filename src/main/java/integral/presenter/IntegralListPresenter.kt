package integral.presenter

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.util.NetworkUtils2
import com.galravex.legendbox.main.integral.bean.GoodsBean
import com.galravex.legendbox.main.integral.bean.GoodsListBean
import com.galravex.legendbox.main.integral.bean.IntegralBannerBean
import com.galravex.legendbox.main.integral.bean.IntegralRuleBean
import com.galravex.legendbox.main.integral.model.IntegralShoppingModel
import com.galravex.legendbox.network.bean.ResponseBean
import integral.contract.IntegralCallback
import integral.contract.IntegralListPageView
import integral.contract.IntegralListView

class IntegralListPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<IntegralListPageView>(), IntegralListView {

    private var loadingMore = false
    private var initialLoaded = false
    /**
     * Flags marking which request is in flight. Each goods response clears them.
     */
    private var refreshing = false
    private var currentPage = 0

    private val goodsList = arrayListOf<GoodsBean>()
    private val bannerList = arrayListOf<IntegralBannerBean>()

    override val goods: List<GoodsBean>
        get() = goodsList
    override val banners: List<IntegralBannerBean>
        get() = bannerList

    private val model: IntegralShoppingModel = IntegralShoppingModel()
    private val callback = object : IntegralCallback {
        override fun onRefreshSuccess(data: ResponseBean<*>) {
            // Same goods and banner loads as after a successful rule load.
            model.loadGoods(currentPage)
            model.loadBanners()
        }

        override fun onBannerSuccess(data: ResponseBean<List<IntegralBannerBean>>) {
            val banners = data.data
            // A null or empty response leaves the previous bannerList unchanged.
            if (null != banners && banners.isNotEmpty()) {
                bannerList.clear()
                // A single banner is kept as is. For example, [A, B, C] becomes [C, A, B, C, A].
                if (banners.size <= 1) {
                    bannerList.addAll(banners)
                } else {
                    // 处理Banner：首尾各补一张，用于循环轮播
                    bannerList.add(banners[banners.size - 1])
                    bannerList.addAll(banners)
                    bannerList.add(banners[0])
                }
                // Passes the real count (3 in the example), not bannerList.size (5).
                mView.showBanners(banners.size)
            } else {
                mView.showBannerEmpty()
            }
        }

        override fun onListError(data: ResponseBean<*>) {
            if (refreshing) {
                mView.setRefreshing(false)
            }
            if (loadingMore) {
                mView.setLoadMoreVisible(false)
            }
            refreshing = false
            loadingMore = false
        }

        override fun onGoodsListSuccess(data: ResponseBean<GoodsListBean>) {
            if (refreshing) {
                mView.setRefreshing(true)
            }
            val goods = data.data.data
            // A null or empty page leaves goodsList and currentPage unchanged.
            if (goods?.isNotEmpty() == true) {
                mView.finishRefresh()
                currentPage = data.data.currentPage
                val lastPage = data.data.lastPage
                // Load-more appends. Any other successful load replaces the list.
                if (loadingMore) {
                    if (currentPage >= lastPage) {
                        mView.showNoMoreData()
                    } else {
                        mView.setLoadMoreVisible(true)
                    }
                    goodsList.addAll(goods)
                    mView.notifyDataChanged()
                } else {
                    if (currentPage >= lastPage) {
                        mView.setLoadMoreEnabled(true)
                    }
                    goodsList.clear()
                    goodsList.addAll(goods)
                    mView.notifyDataChanged()
                }
            } else {
                if (loadingMore) {
                    mView.showNoMoreData()
                } else {
                    mView.showEmptyView()
                }
            }
            refreshing = false
            // Set even when the page is empty, so onResume2 starts the rule, goods and banner
            // chain only once.
            initialLoaded = true
            loadingMore = false
        }

        override fun onEmptyError(data: ResponseBean<*>) {
            mView.showBannerEmpty()
        }

        // Goods and banners are requested only after rules succeed. They use currentPage, which
        // refresh has reset to 0.
        override fun onRuleSuccess(data: ResponseBean<IntegralRuleBean>) {
            mView.showRule(data.data)

            model.loadGoods(currentPage)
            model.loadBanners()
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(model)
        model.callback = callback
    }

    override fun onResume2() {
        super.onResume2()

        if (!initialLoaded) {
            if (NetworkUtils2.isNetworkAvailable()) {
                mView.setLoadingVisible(true)
                // The first load starts with rules. Goods and banners follow from onRuleSuccess.
                model.loadRules()
            } else {
                mView.setLoadingVisible(false)
            }
        }
    }

    override fun reloadPage() {
        model.loadRules()
    }

    override fun loadNextPage() {
        loadingMore = true
        // For example, currentPage 2 requests page 3, and the result is appended.
        model.loadGoods(currentPage + 1)
    }

    override fun refresh() {
        refreshing = true
        currentPage = 0
        // The goods reload happens in onRuleSuccess and uses page 0.
        model.loadRules()
    }
}
