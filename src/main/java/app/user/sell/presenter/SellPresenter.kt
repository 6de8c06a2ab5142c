/*
 * Keeps the paged list of goods the user is selling and drives loading and item actions through
 * UserSellModel, which reports back through the SellCallback registered in init. refresh and
 * loadNextPage set the page, loadOrders requests it, and onSellListLoaded merges the result into
 * orderList and tells the view whether more pages exist. onShelf, downShelf, takeBack and
 * modifyPrice look up the id by list position, so the position must index the current orderList.
 */
package app.user.sell.presenter

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.base.mvp.Presenter
import user.sell.callback.SellCallback
import app.goods.listener.UserGoodsView
import app.util.ToastUtils
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import com.galravex.legendbox.main.user.sell.model.UserSellModel
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @description: 我的出售页面Presenter
 */
class SellPresenter() : BasePresenter<UserGoodsView>(), Presenter<UserGoodsView> {

    private var page = 1

    /**
     * Accumulates items across pages. It is cleared when a refresh result arrives, not when
     * refresh is called, so old items remain visible until page 1 returns.
     */
    val orderList: MutableList<CollectionListBean.Data> = mutableListOf()

    private var isRefreshing = false
    private var isLoadingMore = false

    val sellModel: UserSellModel by lazy { UserSellModel() }

    init {
        sellModel.setView(object : SellCallback {
            override fun onResponseError(bean: ResponseBean<*>?) {
                // Code 30021 restarts from page 1, and codes 51001–51005 show the empty state.
                // Anything else, including a null bean, shows the bean's message as a toast.
                if (bean?.code == 30021) refresh()
                else if (bean != null && bean.code!! > 51000 && bean.code < 51006) {
                    view.showEmpty()
                } else ToastUtils.showCenterMessage(bean?.msg)
            }

            override fun onSellListLoaded(mOrderList: CollectionListBean) {
                // The server's current page overwrites the local counter, so the next loadNextPage
                // continues from what actually arrived.
                page = mOrderList.current_page
                // A refresh result replaces the list without checking last_page. Otherwise,
                // reaching last_page tells the view there is no more; for example, page 3 of 3
                // reports false.
                if (this@SellPresenter.isRefreshing) {
                    orderList.clear()
                    view?.onRefreshDone(true)
                } else if (page >= mOrderList.last_page) {
                    view.onLoadMoreDone(false)
                } else {
                    view.onLoadMoreDone(true)
                }

                this@SellPresenter.isRefreshing = false
                this@SellPresenter.isLoadingMore = false
                orderList.addAll(mOrderList.data)
                view.showLoading()
            }

            // A failed call restarts from page 1.
            override fun onFailure(code: Int) {
                refresh()
            }

        })
    }

    /**
     * Adds the model as a lifecycle observer of the owner; the no-argument constructor skips this.
     */
    constructor(lifecycleOwner: LifecycleOwner) : this() {
        lifecycleOwner.lifecycle.addObserver(sellModel)
    }

    fun loadOrders() {
        sellModel.getUserSellGoods(page = page)
    }

    fun onShelf(integer: Int) {
        sellModel.postUserGoodsOnShelf(orderList[integer].id, integer)
    }

    fun downShelf(integer: Int) {
        sellModel.postUserGoodsDownShelf(orderList[integer].id, integer)
    }

    fun takeBack(integer: Int) {
        sellModel.postUserGoodsBack(orderList[integer].id, integer)
    }

    /**
     * Advances the counter before requesting; a refresh or a later response overwrites it.
     */
    fun loadNextPage() {
        page++
        loadOrders()
    }

    fun refresh() {
        page = 1
        this.isRefreshing = true
        loadOrders()
    }

    fun modifyPrice(integer: Int, price: String) {
        sellModel.updateGoodsPrice(orderList[integer].id, price, integer)
    }

}
