/*
 * Loads purchase records page by page into a list that the view reads through buyRecordList. A
 * refresh resets to page 0 and replaces the list. A load-more requests the nextPage from the last
 * response and appends to the list. One model callback handles every response, so the refreshing
 * and loadingMore flags tell it which kind of request the response answers. The first resume with
 * network starts the initial load.
 */
package app.member.presenter

import androidx.lifecycle.LifecycleOwner
import app.coupon.contract.BuyRecordCallback
import app.coupon.contract.BuyRecordView as BuyRecordPresenterContract
import app.coupon.contract.BuyRecordPresenter as BuyRecordView
import app.util.NetworkUtils2
import com.galravex.legendbox.main.member.bean.BuyRecordBean
import com.galravex.legendbox.main.member.bean.BuyRecordData
import com.galravex.legendbox.main.member.model.MemberBuyRecordModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter

class BuyRecordPresenter(
    private val lifecycleOwner: LifecycleOwner
) : BasePresenter<BuyRecordView>(), BuyRecordPresenterContract
{

    private val model by lazy { MemberBuyRecordModel() }
    private val records = mutableListOf<BuyRecordData>()
    private var loaded = false
    private var pageNum = 0

    init {
        // The model observes the owner's lifecycle from construction onward.
        lifecycleOwner.lifecycle.addObserver(model)

        model.setCallback(object :BuyRecordCallback{
            override fun onRecordLoaded(data: BuyRecordBean) {
                if(refreshing){
                    view?.finishRefresh(true)
                }
                pageNum = data.nextPage
                val list = data.list
                // An empty page ends a load-more with showNoMoreData. In every other case it calls
                // showLoading and leaves the existing records unchanged.
                if(list.isNullOrEmpty()){
                    if(loadingMore){
                        view!!.showNoMoreData()
                    }else{
                        view?.showLoading()
                    }
                }else if(!loadingMore){
                    view?.hideLoading()
                    records.clear()
                    records.addAll(list)
                    view?.notifyDataChanged()
                    if(data.isEnd){
                        view?.setNoMoreData(true)
                    }

                }else{
                    if(data.isEnd){
                        view!!.showNoMoreData()
                    }else{  
                        view!!.finishLoadMore(true)
                    }
                    // The start index is taken before appending. For example, 20 records plus a
                    // page of 10 give setPageRange(20, 10).
                    val start = records.size
                    records.addAll(list)
                    view!!.setPageRange(start, list.size)

                }
                // The flags are cleared after each success, so the next call decides the next
                // response's branch.
                loadingMore = false
                refreshing = false
                loaded = true
            }

            // Errors close the running refresh or load-more and clear the flags. If nothing has
            // loaded yet, the next onResume tries again.
            override fun onRecordError(data: ResponseBean<*>) {
                if(refreshing){
                    view?.finishRefresh(false)
                }
                if(loadingMore){
                    view?.finishLoadMore(false)
                }
                refreshing = false
                loadingMore = false
            }
        })
    }

    override fun buyRecordList(): List<BuyRecordData> {
        return records
    }

    override fun refreshRecords() {
        refreshing = true
        // Resetting to 0 makes every refresh fetch the first page.
        pageNum = 0
        model.loadBuyRecords(pageNum)
    }

    override fun loadMoreRecords() {
        loadingMore = true
        // pageNum holds the last response's nextPage, or 0 if nothing has loaded yet.
        model.loadBuyRecords(pageNum)
    }

    override fun onResume() {
        super.onResume()
        // loaded is set only on success, so each resume after a failure retries the load.
        if(!loaded){
            if(NetworkUtils2.isNetworkAvailable()){
                view!!.setRefreshing(true)
                refreshing = true
                model.loadBuyRecords(pageNum)
            }else{
                view!!.setRefreshing(false)
            }
        }
    }

    override fun reloadRecords() {
        // Neither flag is set here, so the response takes the non-load-more branch and replaces
        // the list with the page at pageNum.
        model.loadBuyRecords(pageNum)
    }

    private var refreshing = false
    private var loadingMore = false

}
