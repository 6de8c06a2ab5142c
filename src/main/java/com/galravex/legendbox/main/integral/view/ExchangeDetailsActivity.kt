/*
 * Shows one redeemable item's detail page and lets the user exchange points for it. The item id
 * comes from the launching intent, and the presenter reports back through setLoading and
 * showGoodsDetail. showGoodsDetail caches the loaded item in goods, and the exchange button reads
 * that cache to choose its path. Items whose goodsType is 2 go through a confirmation dialog and
 * then a contact form before exchangeGoods is called; all other items call it straight after
 * confirmation.
 */
package com.galravex.legendbox.main.integral.view

import android.text.TextUtils
import android.view.View
import android.widget.Button
import app.core.common.base.ConfirmDialog
import core.base.MvpActivity
import app.ui.binding.ActivityExchangeDetailsBinding
import app.integral.contract.ExchangeDetailPageView
import app.integral.contract.ExchangeDetailView
import app.integral.presenter.ExchangeDetailPresenter
import app.live.dialog.exchange.ContactInfoDialog
import app.live.dialog.exchange.ExchangeDialog
import app.util.NetworkUtils2
import app.util.PasswordUtils
import app.util.ToastUtil
import app.ui.setOnQuickClickListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.integral.bean.GoodsDetailBean

class ExchangeDetailsActivity : MvpActivity<ExchangeDetailView>(),
    ExchangeDetailPageView {
    /**
     * Stays null until showGoodsDetail runs; while it is null, a tap on the exchange button takes
     * the non-type-2 path.
     */
    private var goods: GoodsDetailBean? = null

    /**
     * Set once in initView and reused by every load, reload and exchange call.
     */
    private lateinit var goodsId: String

    // inflated from the view stub the first time the page loads without network
    private var emptyView: View? = null

    /**
     * Inflated on first access, so initData and every later view update share the same view tree.
     */
    private val binding by lazy {
        ActivityExchangeDetailsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The `!!` throws if the activity is started without a "goodsId" extra.
        goodsId = this.intent.getStringExtra("goodsId")!!
        presenter.loadGoodsDetail(goodsId)

        binding.btnExchange.setOnQuickClickListener {
            // Connectivity is checked on every tap, so a connection lost after the page loaded
            // still stops the exchange before any confirm dialog opens.
            if (!NetworkUtils2.isNetworkConnected()) {
                val dialog = ConfirmDialog.Builder(this)
                    .setTitle(resources.getString(R.string.networks_error))
                    .setMessage(resources.getString(R.string.please_check_network))
                    .setCancelable(false, true)
                    .setListener(object : ConfirmDialog.ConfirmDialogListener {
                        override fun onConfirm() {

                        }

                        override fun onCancel() {

                        }

                    })
                    .create()
                dialog.show()
                return@setOnQuickClickListener
            }
            // Example: goodsType 2 leads to confirm, then the contact form, then exchangeGoods.
            // Any other type, or goods still null, leads to confirm and then exchangeGoods at
            // once. Both dialogs show goods?.points as the cost.
            if (goods?.goodsType == 2) {
                val dialog = ExchangeDialog(this, "本次兑换需要消耗${goods?.points}积分")
                dialog.show()
                dialog.listener = object : ExchangeDialog.Listener {
                    override fun onConfirm() {
                        dialog.dismiss()
                        showContactDialog()
                    }
                }
            } else {
                val dialog = ExchangeDialog(this, "本次兑换需要消耗${goods?.points}积分")
                dialog.show()
                dialog.listener = object : ExchangeDialog.Listener {
                    override fun onConfirm() {
                        dialog.dismiss()
                        // The three contact arguments are empty because this path collects none.
                        presenter.exchangeGoods(goodsId, "1", "", "", "")
                    }
                }
            }
        }

    }

    override fun initData() {
        setContentView(binding.root)
    }

    override fun createPresenter(): ExchangeDetailView {
        return ExchangeDetailPresenter(this)
    }

    /**
     * An empty or badly formatted phone number shows a toast and leaves the dialog open for
     * correction. The other two fields are passed on unchecked.
     */
    fun showContactDialog() {
        val dialog = ContactInfoDialog(this)
        dialog.show()
        dialog.listener = object : ContactInfoDialog.Listener {
            override fun onSubmit(phone: String, qq: String, wx: String) {
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showResIdToast(R.string.input_phone_num_hint)
                    return
                }
                if (!PasswordUtils.isPhoneNumber(phone)) {
                    ToastUtil.showResIdToast(R.string.phone_num_error)
                    return
                }

                // The dialog is dismissed only after input passes validation.
                presenter.exchangeGoods(goodsId, "1", phone, qq, wx)
                dialog.dismiss()
            }
        }
    }

    /**
     * Toggles between the item content with its button and an offline placeholder.
     */
    override fun setLoading(isHasNetwork: Boolean) {
        if (isHasNetwork) {
            binding.scrollView.visibility = View.VISIBLE
            binding.btnExchange.visibility = View.VISIBLE
            emptyView?.visibility = View.GONE
        } else {
            binding.scrollView.visibility = View.GONE
            binding.btnExchange.visibility = View.GONE
            // A view stub can be inflated only once, so the placeholder is inflated the first time
            // the page goes offline and only shown again after that.
            if (emptyView == null) {
                emptyView = binding.noNetworkViewstub.inflate()
                emptyView!!.findViewById<Button>(R.id.btn_reload)!!.setOnClickListener {
                    // Reload re-checks connectivity. If connected, it restores the content and
                    // requests the detail again; if not, it shows a toast and the placeholder
                    // stays.
                    if (NetworkUtils2.isNetworkConnected()) {
                        emptyView?.visibility = View.GONE
                        binding.scrollView.visibility = android.view.View.VISIBLE
                        binding.btnExchange.visibility = android.view.View.VISIBLE
                        presenter.loadGoodsDetail(goodsId)
                    } else {
                        ToastUtil.showResIdToast(R.string.network_error)
                    }
                }
            } else {
                emptyView!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Caches the item for the exchange button before filling the views.
     */
    override fun showGoodsDetail(bean: GoodsDetailBean) {
        goods = bean
        binding.ivExchange.setImageURI(bean.showImg)
        binding.tvGoodsContent.text = bean.title
        binding.tvIntegralNum.text = bean.points.toString()
        binding.tvGoodsStock.text = getString(R.string.surplus, bean.stock.toString())
        binding.tvExplain.text = bean.goodsDetail
        // Formats the exchange rule from five counters in this fixed order, matching the
        // placeholders of R.string.exchange_rule.
        binding.tvRule5.text = getString(
            R.string.exchange_rule, bean.exchangeRecharge.toString(), bean.goodsDayExchange.toString(),
            bean.dayExchange.toString(), bean.weekExchange.toString(), bean.totalExchange.toString()
        )
    }
}
