/*
 * Keeps the user's sell list in dataList and pages it through UserSellModel, whose callback is
 * registered at construction. refresh and loadNextPage set the page and flags, then loadSellList
 * asks the model for that page. onSellListLoaded stores the server's current_page, clears the list
 * on refresh, appends the page and tells the view. Failures and code 30021 trigger a refresh. The
 * position-based actions look up the item's id in dataList.
 */
package user.sell.presenter

import androidx.lifecycle.LifecycleOwner
import app.util.ToastUtil
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import com.galravex.legendbox.main.user.sell.model.UserSellModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import core.base.Presenter
import user.sell.callback.SellCallback
import user.sell.callback.SellView

class SellPresenter : BasePresenter<SellView>, Presenter<SellView> {
    val dataList = mutableListOf<CollectionListBean.Data>()
    val model by lazy {
        UserSellModel()
    }
    /**
     * Page to request next; each load overwrites it with the server's current_page.
     */
    private var page = 1
    private var refreshing = false
    private var loadingMore = false

    init {
        model.setView(object : SellCallback {
            override fun onSellListLoaded(mOrderList: CollectionListBean) {
                page = mOrderList.current_page

                // A refresh replaces the list, so the old items go before the new page is
                // appended; the end of paging is checked only when not refreshing.
                if (refreshing) {
                    dataList.clear()
                    view?.setRefreshing(true)
                } else {
                    // Example: current_page 3 with last_page 3 shows no more data; with last_page
                    // 5, loading more stays enabled.
                    if (page >= mOrderList.last_page) {
                        view.showNoMoreData()
                    } else {
                        view.setLoadMoreEnabled(true)
                    }
                }
                refreshing = false
                loadingMore = false

                dataList.addAll(mOrderList.data)
                view.finishRefresh()
            }

            override fun onFailure(state: Int) {
                refresh()
            }

            override fun onResponseError(bean: ResponseBean<*>?) {
                if (bean?.code == 30021) {
                    refresh()
                } else {
                    // Codes 51001 to 51005 show a retry dialog instead of a toast.
                    if (bean != null && bean.code!! > 51000 && bean.code < 51006){
                        view.showRetryDialog()

                        return
                    }

                    ToastUtil.showToast(bean?.msg)
                }
            }
        })
    }

    constructor() : super()

    /**
     * The model becomes a lifecycle observer only through this constructor.
     */
    constructor(lifecycleOwner: LifecycleOwner) : this() {
        lifecycleOwner.lifecycle.addObserver(model)
    }

    fun takeBack(position: Int) {
        val data = dataList[position]
        model.postUserGoodsBack(data.id, position)
    }

    fun downShelf(position: Int) {
        val data = dataList[position]
        model.postUserGoodsDownShelf(data.id, position)
    }

    fun onShelf(position: Int) {
        val data = dataList[position]
        model.postUserGoodsOnShelf(data.id, position)
    }

    fun loadSellList() {
        model.getUserSellGoods(page = page)
    }

    fun loadNextPage() {
        page++
        loadSellList()
    }

    fun refresh() {
        page = 1
        refreshing = true
        loadSellList()
    }

    fun updatePrice(position: Int, price: String) {
        val data = dataList[position]
        model.updateGoodsPrice(data.id, price, position)
    }
}
