/*
 * Links the sell screen to TransactionSellModel. It forwards the screen's requests to the model
 * and turns the model's callbacks into view updates and toasts. It owns coinList, which the model
 * callback clears and refills before telling the view, so the adapter sharing that list sees the
 * new rows. Role data set by the view supplies the game, server and role ids for requests.
 */
package sell.presenter

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.base.mvp.Presenter
import app.ids.StringRes
import app.util.ToastUtils
import com.galravex.legendbox.main.transaction.sell.bean.CoinBean
import com.galravex.legendbox.main.transaction.sell.bean.CoinListBean
import com.galravex.legendbox.main.transaction.sell.model.TransactionSellModel
import com.galravex.legendbox.main.wallet.bean.RoleData
import com.galravex.legendbox.network.bean.ResponseBean
import app.transaction.sell.callback.SellCallback
import sell.callback.SellPageView

class SellPresenter : BasePresenter<SellPageView>, Presenter<SellPageView> {

    private var roleData: RoleData? = null

    /**
     * 币交易 币种列表
     */
    val coinList = arrayListOf<CoinListBean>()

    constructor() : super() {
        model.view = (object : SellCallback {
            override fun onPositionChanged(position: Int) {
                view.onRoleSelected(position)
            }

            override fun onCoinListLoaded(mCoinBean: CoinBean) {
                coinList.clear()
                coinList.addAll(mCoinBean.coinList)
                view.onCoinDataLoaded(mCoinBean)
            }

            override fun onCodeSent() {
                view.disableSubmitButton()
                ToastUtils.showCenterToast(StringRes.f9)
            }

            override fun onRequestError(data: ResponseBean<*>) {
                ToastUtils.showCenterMessage(data.msg)
            }

        })
    }

    constructor(owner: LifecycleOwner) : this() {
        // The model observes the owner's lifecycle, and SellFragment passes itself as the owner.
        owner.lifecycle.addObserver(model)
    }

    /**
     * The model is created lazily on first access, which happens in the constructor body.
     */
    val model by lazy { TransactionSellModel() }

    /**
     * 提交出售订单
     */
    fun submitSell(
        coinConfigId: Int,
        coinNum: String,
        price: String,
        code: String,
        targetId: String
    ) {
        // Without role data, the order goes out with game and server 0 and an empty role id.
        val gameId = roleData?.gameId ?: 0
        val serverId = roleData?.serverId ?: 0
        val roleId = roleData?.roleId ?: ""
        model.createCommodity(gameId, serverId, roleId, coinConfigId, coinNum, price, code, targetId)
    }

    /**
     * 刷新币种信息
     */
    fun refreshCoinInfo() {
        model.loadSellConfig()
    }

    /**
     * 设置角色信息
     */
    fun setRoleData(roleData: RoleData?) {
        this.roleData = roleData
    }

    /**
     * 刷新数据
     */
    fun loadCoinList() {
        // Nothing is requested until setRoleData has supplied a role.
        roleData?.run {
            model.loadCoinList(gameId, serverId, roleId)
        }
    }
}
