/*
 * Pages a member's purchase records into a list view. The presenter asks MemberBuyRecordModel for
 * a page, and the model answers through the callback set in init. There, the refreshing and
 * loadingMore flags decide whether the page replaces records or extends them. pageNumber is taken
 * from each successful reply's nextPage, so each later call reuses it. The loaded flag stops
 * onResume from loading again once any page has arrived.
 */
package app.member.recharge.impl

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.coupon.contract.BuyRecordCallback
import app.member.buyrecord.contract.BuyRecordListView
import app.member.buyrecord.contract.BuyRecordView
import app.util.NetworkUtils2
import com.galravex.legendbox.main.member.bean.BuyRecordBean
import com.galravex.legendbox.main.member.bean.BuyRecordData
import com.galravex.legendbox.main.member.model.MemberBuyRecordModel
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @description: 会员记录 Presenter
 */
class MemberBuyRecordPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<BuyRecordListView>(),
    BuyRecordView {

    private var lifecycleOwner: LifecycleOwner
    private val records: MutableList<BuyRecordData> = ArrayList()
    /**
     * Created on first access, which happens in init, so the model exists from construction on.
     */
    private val model: MemberBuyRecordModel by lazy(BuyRecordModelInitializer)

    private var pageNumber: Int = 0
    private var loaded: Boolean = false
    private var refreshing: Boolean = false
    private var loadingMore: Boolean = false

    init {
        this.lifecycleOwner = lifecycleOwner
        this.lifecycleOwner.lifecycle.addObserver(model)
        model.setCallback(object : BuyRecordCallback {
            override fun onRecordLoaded(data: BuyRecordBean) {
                /*充值列表加载成功*/
                if (refreshing) {
                    view?.setHasMore(true)
                }
                // The next request continues from here; only refreshList resets it to 0.
                pageNumber = data.nextPage
                if (data.list == null || data.list!!.isEmpty()) {
                    if (loadingMore) {
                        view.showNoMoreData()
                    } else {
                        view?.showError()
                    }
                } else if (loadingMore) {
                    if (data.isEnd) {
                        view.showNoMoreData()
                    } else {
                        view.setLoadMoreEnabled(true)
                    }
                    val oldSize = records.size
                    records.addAll(data.list!!)
                    view.setPageInfo(oldSize, data.list!!.size)
                } else {
                    // An initial load or a refresh replaces the whole list.
                    records.clear()
                    records.addAll(data.list!!)
                    view?.notifyDataChanged()
                    if (data.isEnd) {
                        view?.setLoadingMore(true)
                    }
                }

                refreshing = false
                loadingMore = false
                loaded = true
            }

            // Resets the flags but leaves loaded false if no page has arrived, so the next
            // onResume tries again.
            override fun onRecordError(data: ResponseBean<*>) {
                /*充值列表失败*/
                refreshing = false
                loadingMore = false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Without a network the spinner is turned off and nothing is requested.
        if (!loaded) {
            if (NetworkUtils2.isNetworkAvailable()) {
                view.setRefreshing(true)
                model.loadBuyRecords(pageNumber)
            } else {
                view.setRefreshing(false)
            }
        }
    }

    override fun loadCurrentPage() {
        model.loadBuyRecords(pageNumber)
    }

    override fun refreshList() {
        refreshing = true
        pageNumber = 0
        model.loadBuyRecords(pageNumber)
    }

    override fun loadMore() {
        loadingMore = true
        model.loadBuyRecords(pageNumber)
    }

    /**
     * Returns the live list this presenter mutates, not a copy.
     */
    override fun getBuyRecords(): MutableList<BuyRecordData> {
        return records
    }
}
