/*
 * Drives a role detail screen by forwarding user actions to two models keyed by the current index
 * and turning their callbacks into view updates and toasts. The loaded detail is cached in
 * roleDetail, and the order and collect actions do nothing until a detail has arrived. The models
 * receive their callbacks only in onViewCreated.
 */
package app.transaction.detail.presenter

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import core.base.BasePresenter
import core.base.Presenter
import app.data.db.DatabaseHolder
import app.data.entity.DownloadTask
import app.transaction.view.OrderActionView
import transaction.detail.contract.RoleDetailCallback
import user.sell.callback.SellCallback
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.detail.bean.RoleDetailBean
import com.galravex.legendbox.main.transaction.detail.model.RoleDetailModel
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import com.galravex.legendbox.main.user.sell.model.UserSellModel
import com.galravex.legendbox.network.bean.ResponseBean

open class RoleDetailPresenter constructor() : BasePresenter<OrderActionView>(), Presenter<OrderActionView> {

    /**
     * The this() call runs the property initializers first, so the lazy delegates are in place;
     * reading them here creates both models and registers them as lifecycle observers.
     */
    constructor(lifecycleOwner: LifecycleOwner, activity: Activity) : this() {
        lifecycleOwner.lifecycle.addObserver(roleDetailModel)
        lifecycleOwner.lifecycle.addObserver(userSellModel)
    }

    var roleDetail: RoleDetailBean? = null
    /**
     * Passed as the id to every model call below, and stays -1 until the caller sets it.
     */
    var index: Int = -1
    var count: Int = -1
    var price: String = ""

    open val currentRoleDetail: RoleDetailBean?
        get() = roleDetail

    val roleDetailModel: RoleDetailModel by lazy { RoleDetailModel() }
    val userSellModel: UserSellModel by lazy { UserSellModel() }

    override fun onViewCreated() {
        roleDetailModel.setView(
            object : RoleDetailCallback {
                override fun onCollectCancelled() {
                    getView().setRefreshing(false)
                    roleDetail?.commodity?.isIs_collected = false
                    ToastUtil.showResIdToast(R.string.cancel_collect)
                }

                override fun onCollectAdded() {
                    getView().setRefreshing(true)
                    roleDetail?.commodity?.isIs_collected = true
                    ToastUtil.showResIdToast(R.string.collect_success)
                }

                override fun onDataRefreshed(data: ResponseBean<*>) {
                    refreshView()
                }

                // A null result is ignored and leaves any earlier detail in place. Otherwise the
                // bean is cached before the view is shown, and the local download task for its
                // game id is looked up directly on the calling thread.
                override fun onRoleDetailLoaded(bean: RoleDetailBean?) {
                    bean?.apply {
                        roleDetail = this
                        onDataLoaded(DatabaseHolder.getDatabase().downloadTaskDao().findTask(commodity.game_id))
                        getView().showRoleDetail(this)
                    }
                }

                override fun onOrderLoaded(mOrderDetail: OrderDetailBean) {
                    getView().showOrderDetail(mOrderDetail)
                }

                override fun onRequestFailed(bean: ResponseBean<*>?) {
                    // Codes 51001 to 51005 show the empty state and skip the toast, as 51003 does.
                    // Codes 51000 and 51006, or a null code, fall through to a toast of the
                    // message.
                    bean?.code?.apply {
                        if (this > 51000 && this < 51006) {
                            getView().showEmpty()
                            return
                        }
                    }
                    ToastUtil.showToast(bean?.msg)
                }
            }
        )

        userSellModel.setView(
            object : SellCallback {
                override fun onSellListLoaded(mOrderList: CollectionListBean) {}

                // Any failure code triggers a fresh load of the role detail for the same index.
                override fun onFailure(t: Int) {
                    reloadListing()
                }

                override fun onResponseError(response: ResponseBean<*>?) {
                    ToastUtil.showToast(response?.msg)
                }
            }
        )
    }

    fun reloadListing() {
        roleDetailModel.loadRoleDetail(index)
    }

    fun refreshView() {
        getView()?.dismissDialog()
    }

    open fun submitOrder() {
        roleDetail?.apply {
            roleDetailModel.loadOrderDetail(index, commodity.server_id)
        }
    }

    /**
     * Branches on the cached collected flag: collected items go to loadCommodityStatus, and the
     * others go to loadCommodityDetail along with the count field.
     */
    open fun toggleCollect() {
        roleDetail?.apply {
            commodity.apply {
                if (isIs_collected) roleDetailModel.loadCommodityStatus(id)
                else roleDetailModel.loadCommodityDetail(id, count)
            }
        }
    }

    fun cancelOrder() {
        roleDetailModel.loadEnterGameInfo(index)
    }

    fun listForSale() {
        userSellModel.postUserGoodsOnShelf(index)
    }

    fun cancelListing() {
        userSellModel.postUserGoodsDownShelf(index)
    }

    fun removeListing() {
        userSellModel.postUserGoodsBack(index)
    }

    fun sellAtPrice(price: String) {
        userSellModel.updateGoodsPrice(index, price)
    }

    fun onDataLoaded(downloadTask: DownloadTask?) {

    }

}
