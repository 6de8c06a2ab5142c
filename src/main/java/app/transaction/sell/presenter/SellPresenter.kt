/*
 * Connects the sell screen to TransactionSellModel. Public methods start model requests using the
 * current role. An anonymous SellCallback, installed in init, passes each result to the attached
 * view or shows a toast. coinList keeps a copy of the latest loaded coins. Set role before calling
 * requestCoinList.
 */
package app.transaction.sell.presenter

import androidx.lifecycle.LifecycleOwner
import app.transaction.sell.callback.SellCallback
import app.transaction.sell.callback.SellView
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.sell.bean.CoinBean
import com.galravex.legendbox.main.transaction.sell.bean.CoinListBean
import com.galravex.legendbox.main.transaction.sell.model.TransactionSellModel
import com.galravex.legendbox.main.wallet.bean.RoleData
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import core.base.Presenter

class SellPresenter() : BasePresenter<SellView>(), Presenter<SellView> {
    var role: RoleData? = null
    val coinList = mutableListOf<CoinListBean>()
    val model by lazy { TransactionSellModel() }

    /**
     * Only this constructor registers the model as a lifecycle observer; the no-argument one skips
     * it.
     */
    constructor(lifecycleOwner: LifecycleOwner) : this() {
        lifecycleOwner.lifecycle.addObserver(model)
    }

    /**
     * Runs for both constructors, and this first access creates the lazy model.
     */
    init {
        model.view = (object : SellCallback {
            override fun onCoinListLoaded(mCoinBean: CoinBean) {
                // Clearing first replaces the previous load instead of appending to it.
                coinList.clear()
                coinList.addAll(mCoinBean.coinList)
                view.showCoinList(mCoinBean)
            }

            override fun onPositionChanged(commodityId: Int) {
                view.onCoinSelected(commodityId)
            }

            override fun onCodeSent() {
                view.startSmsCountdown()
                ToastUtil.showResIdToast(R.string.send_code_success)
            }

            override fun onRequestError(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }
        })
    }

    fun requestCoinList() {
        // With a null role, no request is made.
        role?.let {
            model.loadCoinList(it.gameId, it.serverId, it.roleId)
        }
    }

    fun sendSmsCode() {
        model.loadSellConfig()
    }

    fun publish(type: Int, coinNum: String, price: String, code: String, targetId: String) {
        // Without a role, this sends gameId 0, serverId 0 and an empty roleId.
        model.createCommodity(role?.gameId?:0, role?.serverId?:0, role?.roleId?:"", type, coinNum, price, code, targetId)
    }
}
