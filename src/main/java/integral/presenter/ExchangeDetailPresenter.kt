/*
 * Drives the goods detail page. It records the goods id, asks IExchangeDetailsModel for the
 * detail, and forwards exchange submissions to the same model. Results come back through one
 * ExchangeDetailCallback, attached in init after the model is added as an observer of the given
 * lifecycle. onRedeemSuccess renders the returned GoodsDetailBean. Each failure shows the response
 * message as a centred toast, and onRedeemFailure also reports an event and requests the detail
 * again.
 */
package integral.presenter

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.stat.EventReporter
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.integral.bean.GoodsDetailBean
import com.galravex.legendbox.main.integral.model.IExchangeDetailsModel
import com.galravex.legendbox.network.bean.ResponseBean
import integral.contract.ExchangeDetailView
import app.integral.contract.ExchangeDetailCallback
import integral.contract.GoodsDetailPageView

class ExchangeDetailPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<GoodsDetailPageView>(),
    ExchangeDetailView {

    private val detailsModel: IExchangeDetailsModel = IExchangeDetailsModel()

    /**
     * Only loadGoodsDetail sets this field. While it is null, onRedeemFailure skips both the event
     * report and the reload.
     */
    private var goodsId: String? = null

    private var detailCallback: ExchangeDetailCallback = object : ExchangeDetailCallback {
        override fun onRedeemFailure(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)

            // The event and the reload each read goodsId separately, and each is skipped while
            // goodsId is null. The event sends the fixed code together with the id.
            goodsId?.let { EventReporter.reportGoodsPurchase("7202", it) }

            goodsId?.let {
                detailsModel.loadGoodsDetail(it)
            }
        }

        override fun onLoadFailure(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun onRequestFailure(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun onRedeemSuccess(data: ResponseBean<GoodsDetailBean>) {
            view.showGoodsDetail(data.data)
        }
    }

    /**
     * The model and the callback are wired once per presenter here, before any request can be
     * made.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(detailsModel)
        detailsModel.setCallback(detailCallback)
    }

    override fun onResume() {
        super.onResume()

        // Only the loading indicator depends on connectivity here. No request starts, so the
        // detail still waits for loadGoodsDetail.
        if (NetworkUtils2.isNetworkAvailable()) {
            view.setLoadingVisible(true)
        } else {
            view.setLoadingVisible(false)
        }
    }

    override fun loadGoodsDetail(goodsId: String) {
        // The id is stored before the request so that detailCallback's failure path can report and
        // reload this same id.
        this.goodsId = goodsId
        detailsModel.loadGoodsDetail(goodsId)
    }

    override fun submitExchange(
            goodsId: String,
            goods_num: String,
            mobile: String,
            qq_account: String,
            wx: String
    ) {
        detailsModel.submitExchange(goodsId, goods_num, mobile, qq_account, wx)
    }

}
