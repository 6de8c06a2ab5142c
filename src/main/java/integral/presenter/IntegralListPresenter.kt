/*
 * Runs the points shop page in a fixed order: rules first, then goods and banners. onResume calls
 * loadRules while no goods have loaded and the network is up. onRuleSuccess shows the rules and
 * only then requests goods and banners. Goods pages use the same refreshing and loadingMore scheme
 * as the other list presenters, replacing or appending to goodsList. Banners are padded at both
 * ends before being shown. A failed list request issues both the goods and banner requests again.
 */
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
import app.integral.contract.IntegralShoppingCallback
import integral.contract.IntegralListPageView
import integral.contract.IntegralListView

class IntegralListPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<IntegralListPageView>(), IntegralListView {

    private var loadingMore = false
    private var initialLoaded = false
    private var refreshing = false
    private var currentPage = 0

    /**
     * Only the callback changes these lists. goods and banners return the same objects typed as
     * List, not copies.
     */
    private val goodsList = arrayListOf<GoodsBean>()
    private val bannerList = arrayListOf<IntegralBannerBean>()

    override val goods: List<GoodsBean>
        get() = goodsList
    override val banners: List<IntegralBannerBean>
        get() = bannerList

    private val model: IntegralShoppingModel = IntegralShoppingModel()
    private val callback = object : IntegralShoppingCallback {
        override fun onListFailure(data: ResponseBean<*>) {
            // The goods and banners are requested again using the same page choice as
            // onRuleSuccess. refreshing and loadingMore keep their values.
            model.loadGoods(if (refreshing) 0 else currentPage)
            model.loadBanners()
        }

        override fun onBannerSuccess(data: ResponseBean<List<IntegralBannerBean>>) {
            val banners = data.data
            if (null != banners && banners.isNotEmpty()) {
                bannerList.clear()
                // A single banner is stored without padding.
                if (banners.size <= 1) {
                    bannerList.addAll(banners)
                } else {
                    // 处理Banner：首尾各补一张，用于循环轮播
                    bannerList.add(banners[banners.size - 1])
                    // Example: banners A, B, C become C, A, B, C, A, which is five entries.
                    bannerList.addAll(banners)
                    bannerList.add(banners[0])
                }
                // The count passed is the server's banner count, for example 3 in the case above,
                // not bannerList.size.
                view.showBanners(banners.size)
            } else {
                // Null or empty banners leave bannerList holding its previous entries.
                view.showBannerEmpty()
            }
        }

        // Resets only the control that started the request and clears both flags. goodsList and
        // currentPage are left untouched.
        override fun onLoadMoreFailure(data: ResponseBean<*>) {
            if (refreshing) {
                view.setRefreshing(false)
            }
            if (loadingMore) {
                view.setLoadMoreVisible(false)
            }
            refreshing = false
            loadingMore = false
        }

        override fun onGoodsSuccess(data: ResponseBean<GoodsListBean>) {
            if (refreshing) {
                view.setRefreshing(true)
            }
            val goods = data.data.data
            // Null and empty goods are handled the same way: goodsList and currentPage keep their
            // values.
            if (goods?.isNotEmpty() == true) {
                view.finishRefresh()
                currentPage = data.data.currentPage
                val lastPage = data.data.lastPage
                if (loadingMore) {
                    // Example: appending page 4 when lastPage is 4 shows no more data. Page 2 of 4
                    // keeps the load-more footer visible.
                    if (currentPage >= lastPage) {
                        view.showNoMoreData()
                    } else {
                        view.setLoadMoreVisible(true)
                    }
                    goodsList.addAll(goods)
                    view.notifyDataChanged()
                } else {
                    if (currentPage >= lastPage) {
                        view.setLoadMoreEnabled(true)
                    }
                    // Any result that is not appended replaces the whole list, including a refresh
                    // that asked for page 0.
                    goodsList.clear()
                    goodsList.addAll(goods)
                    view.notifyDataChanged()
                }
            } else {
                if (loadingMore) {
                    view.showNoMoreData()
                } else {
                    view.showEmptyView()
                }
            }
            refreshing = false
            // Only a goods response sets this flag, and an empty one counts too. Rules or banners
            // arriving alone do not stop onResume from restarting the chain.
            initialLoaded = true
            loadingMore = false
        }

        // Only the empty banner state is shown, and bannerList keeps any older entries.
        override fun onBannerFailure(data: ResponseBean<*>) {
            view.showBannerEmpty()
        }

        // Goods and banners are requested only after rules succeed. They use page 0 for a refresh,
        // else currentPage.
        override fun onRuleSuccess(data: ResponseBean<IntegralRuleBean>) {
            view.showRule(data.data)

            model.loadGoods(if (refreshing) 0 else currentPage)
            model.loadBanners()
        }
    }

    /**
     * The model and the callback are wired once here, before onResume can start the chain.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(model)
        model.setCallback(callback)
    }

    override fun onResume() {
        super.onResume()

        // Once goods have arrived, later resumes do nothing. Without network, only the loading
        // indicator is hidden and no request is made.
        if (!initialLoaded) {
            if (NetworkUtils2.isNetworkAvailable()) {
                view.setLoadingVisible(true)
                model.loadRules()
            } else {
                view.setLoadingVisible(false)
            }
        }
    }

    /**
     * Restarts from the rules, which then reload goods at currentPage, or page 0 if a refresh is
     * pending, along with the banners.
     */
    override fun reloadPage() {
        model.loadRules()
    }

    /**
     * Goes straight to the goods and skips the rules and banners. For example, currentPage 2
     * requests page 3.
     */
    override fun loadNextPage() {
        loadingMore = true
        model.loadGoods(currentPage + 1)
    }

    /**
     * Setting refreshing makes onRuleSuccess request page 0. The flag stays set until
     * onGoodsSuccess or onLoadMoreFailure clears it.
     */
    override fun refresh() {
        refreshing = true
        model.loadRules()
    }
}
