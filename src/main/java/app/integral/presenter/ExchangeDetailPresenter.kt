/*
 * Drives the goods-detail page by forwarding load and exchange requests to an
 * IExchangeDetailsModel and turning the model's callbacks into view updates or toasts. In init,
 * the model is added as an observer of the owner's lifecycle and given the callback. The last
 * requested goods id is kept, so a failed redemption can be reported and the detail reloaded.
 */
package app.integral.presenter

import androidx.lifecycle.LifecycleOwner
import app.integral.contract.ExchangeDetailCallback
import app.integral.contract.ExchangeDetailPageView
import app.integral.contract.ExchangeDetailView
import app.report.StatsReporter
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.galravex.legendbox.main.integral.bean.GoodsDetailBean
import com.galravex.legendbox.main.integral.model.IExchangeDetailsModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter

class ExchangeDetailPresenter(lifecycleOwner: LifecycleOwner)
    : BasePresenter<ExchangeDetailPageView>(),
    ExchangeDetailView {

    private val detailsModel: IExchangeDetailsModel = IExchangeDetailsModel()
    /**
     * Last id passed to loadGoodsDetail. While it is still null, a redeem failure only toasts and
     * neither reports nor reloads.
     */
    private var goodsId: String? = null

    override fun loadGoodsDetail(goodsId: String) {
        this.goodsId = goodsId
        detailsModel.loadGoodsDetail(goodsId)
    }

    /**
     * Only sets the loading state from current connectivity; no request is made here.
     */
    override fun onResume() {
        super.onResume()
        if (NetworkUtils2.isNetworkConnected()) {
            view.setLoading(true)
        } else {
            view.setLoading(false)
        }
    }

    override fun exchangeGoods(goodsId: String, goods_num: String, mobile: String, qq_account: String, wx: String) {
        detailsModel.submitExchange(goodsId, goods_num, mobile, qq_account, wx)
    }

    private var callback: ExchangeDetailCallback = object : ExchangeDetailCallback {
        override fun onLoadFailure(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        override fun onRequestFailure(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        override fun onRedeemSuccess(data: ResponseBean<GoodsDetailBean>) {
            view.showGoodsDetail(data.data)
        }

        // After the toast, reports the failure with the stored id and then requests the detail
        // again for that same id.
        override fun onRedeemFailure(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
            goodsId?.let {
                StatsReporter.reportGoods("7202", it)
            }
            goodsId?.let { detailsModel.loadGoodsDetail(it) }
        }
    }

    /**
     * Must stay below the callback property. Kotlin runs initializers in textual order, so moving
     * this block up would hand the model a callback that is not yet set.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(detailsModel)
        detailsModel.setCallback(callback)
    }
}
