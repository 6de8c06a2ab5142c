/*
 * Runs the role-detail screen by holding the current commodity id, server id and loaded
 * RoleDetailBean, and by sending user actions to RoleDetailModel or UserSellModel keyed by
 * commodityId. onViewReady registers callbacks on both models. Their results then update the
 * cached detail, show toasts or reach the view. commodityId and serverId start at -1, so callers
 * set them before any load or sell request. Only the secondary constructor attaches both models as
 * lifecycle observers.
 */
package transaction.detail.presenter

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.galravex.legendbox.R
import app.base.mvp.BasePresenter
import app.base.mvp.Presenter
import app.core.AppDatabaseProvider
import app.cache.model.GameInfo
import com.galravex.legendbox.main.transaction.detail.bean.RoleDetailBean
import transaction.detail.contract.RoleDetailCallback
import transaction.detail.contract.RoleDetailView
import com.galravex.legendbox.main.transaction.detail.model.RoleDetailModel
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import user.sell.callback.SellCallback
import com.galravex.legendbox.main.user.sell.model.UserSellModel
import com.galravex.legendbox.network.bean.ResponseBean
import app.util.ToastUtils

open class RoleDetailPresenter() : BasePresenter<RoleDetailView>(), Presenter<RoleDetailView> {

    val roleDetailModel: RoleDetailModel by lazy {
        RoleDetailModel()
    }

    val userSellModel: UserSellModel by lazy {
        UserSellModel()
    }


    /**
     * Set only from a non-null load result. toggleCollect and changeServer do nothing while it is
     * null.
     */
    var roleDetail: RoleDetailBean? = null

    var commodityId: Int = -1

    var serverId: Int = -1

    var priceText: String = ""

    /**
     * Registers both lazily created models with the owner's lifecycle, which forces their creation
     * here.
     */
    constructor(lifecycleOwner: LifecycleOwner, activity: Activity) : this() {
        lifecycleOwner.lifecycle.addObserver(roleDetailModel)
        lifecycleOwner.lifecycle.addObserver(userSellModel)
    }

    override fun onResume() {
        super.onResume()
    }

    fun loadRoleDetail() {
        roleDetailModel.loadRoleDetail(commodityId)
    }

    fun publishSell() {
        userSellModel.postUserGoodsOnShelf(commodityId)
    }

    fun unpublishSell() {
        userSellModel.postUserGoodsBack(commodityId)
    }

    fun removeSell() {
        userSellModel.postUserGoodsDownShelf(commodityId)
    }

    fun reloadRoleDetail() {
        roleDetailModel.loadEnterGameInfo(commodityId)
    }

    fun updatePrice(price: String) {
        userSellModel.updateGoodsPrice(commodityId, price)
    }

    override fun onViewReady() {
        // 角色详情模块
        roleDetailModel.setView(object : RoleDetailCallback {
            override fun onRoleDetailLoaded(bean: RoleDetailBean?) {
                if (bean != null) {
                    // The detail is cached before the view is told, so getCurrentRoleDetail and
                    // toggleCollect already see the new bean.
                    this@RoleDetailPresenter.roleDetail = bean
                    // Game info is looked up in the local database by the commodity's game_id.
                    setGameInfo(AppDatabaseProvider.database.gameInfoDao().getGameInfo(bean.commodity.game_id))
                    view.showRoleDetail(bean)
                }
            }

            override fun onOrderLoaded(mOrderDetail: OrderDetailBean) {
                view.showOrderDetail(mOrderDetail)
            }

            override fun onDataRefreshed(data: ResponseBean<*>) {
                refreshView()

            }

            override fun onRequestFailed(bean: ResponseBean<*>?) {
                // Both bounds are exclusive, so only codes 51001 to 51005 count as session expiry.
                // For example, 51006, 51000 or a null bean all fall through to a toast of
                // bean?.msg.
                if (bean != null && bean.code > 51000 && bean.code < 51006) {
                    view.showSessionExpired()
                } else {
                    ToastUtils.showCenterMessage(bean?.msg)
                }
            }

            override fun onCollectAdded() {
                view.showLoading(false)
                // The collect flag changes only here and in onCollectCancelled, and that flag is
                // what the next toggleCollect uses to pick its request.
                roleDetail?.commodity?.isIs_collected = true
                ToastUtils.showCenterToast(R.string.collect_success)
            }

            override fun onCollectCancelled() {
                view.showLoading(false)
                roleDetail?.commodity?.isIs_collected = false
                ToastUtils.showCenterToast(R.string.cancel_collect_success)
            }
        })

        userSellModel.setView(object : SellCallback {
            override fun onResponseError(bean: ResponseBean<*>?) {
                ToastUtils.showCenterMessage(bean?.msg)
            }

            override fun onFailure(code: Int) {
                // Every sell failure reloads the role detail, whatever its code.
                loadRoleDetail()
            }

            override fun onSellListLoaded(mOrderList: CollectionListBean) {
            }

        })
    }

    fun refreshView() {
        view?.refreshPage()
    }

    fun setGameInfo(gameInfo: GameInfo?) {

    }

    open fun toggleCollect() {
        roleDetail?.run {
            // A collected commodity sends loadCommodityStatus and an uncollected one sends
            // loadCommodityDetail with serverId, both by commodity.id. The local flag stays as it
            // is until the model reports back.
            if (this.commodity.isIs_collected) {
                roleDetailModel.loadCommodityStatus(this.commodity.id)
            } else {
                roleDetailModel.loadCommodityDetail(this.commodity.id, serverId)
            }
        }
    }

    open fun changeServer() {
        roleDetail?.run {
            // This uses the commodityId field, not commodity.id, together with the server id of
            // the loaded bean.
            roleDetailModel.loadOrderDetail(commodityId, this.commodity.server_id)
        }
    }

    open fun getCurrentRoleDetail(): RoleDetailBean? {
        return roleDetail
    }


}
