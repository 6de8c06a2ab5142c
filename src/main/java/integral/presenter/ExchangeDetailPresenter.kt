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
import integral.contract.GoodsDetailCallback
import integral.contract.GoodsDetailPageView

class ExchangeDetailPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<GoodsDetailPageView>(),
    ExchangeDetailView {

    private val detailsModel: IExchangeDetailsModel = IExchangeDetailsModel()

    private var goodsId: String? = null

    private var detailCallback: GoodsDetailCallback = object : GoodsDetailCallback {
        override fun onExchangeSuccess(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)

            // Reporting and reloading both need goodsId. It stays null until loadGoodsDetail runs,
            // so an exchange submitted before that skips both.
            goodsId?.let { EventReporter.reportGoodsPurchase("7202", it) }

            // Fetches the detail again so the page shows the item's state after the exchange.
            goodsId?.let {
                detailsModel.loadGoodsDetail(it)
            }
        }

        override fun onExchangeError(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun onDetailError(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun onDetailSuccess(data: ResponseBean<GoodsDetailBean>) {
            mView.showGoodsDetail(data.data)
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(detailsModel)
        detailsModel.callback = detailCallback
    }

    override fun onResume2() {
        super.onResume2()

        // This only sets the indicator from connectivity. The detail request is started by
        // loadGoodsDetail, not here.
        if (NetworkUtils2.isNetworkAvailable()) {
            mView.setLoadingVisible(true)
        } else {
            mView.setLoadingVisible(false)
        }
    }

    override fun loadGoodsDetail(goodsId: String) {
        // Kept so that a successful exchange can reload the same item.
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
