/*
 * Shows a purchase confirmation screen for a bargained item and takes the user from choosing a
 * payment method through submitting and paying for the order. The launching Intent supplies the
 * commodity id, server, order detail and price, and the screen fills its order summary from them.
 * Child screens return a server and role, and one of four payment rows picks the pay method. The
 * presenter's fields (goodsType, payToken, orderSource, addressId, orderChannel, payType) are
 * shared state: the Intent, showOrderDetail, onActivityResult and the click handlers write them,
 * and the presenter reads them when it submits or pays. After the presenter reports an order id
 * through showOrderId, payment starts, and the outcome comes back through showPayInfo, the
 * WechatPayEvent subscriber, hidePaymentDialog or showPayFailure.
 */
package com.galravex.legendbox.main.transaction.order_submit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import core.base.MvpActivity
import app.common.lib.core.dialog.ConfirmDialogBuilder
import app.common.lib.core.dialog.ConfirmDialogListener
import app.common.lib.databinding.ActivityOrderSubmitBinding
import ordersubmit.contract.OrderSubmitView
import app.order.dialog.SmsCodeDialog
import ordersubmit.presenter.OrderSubmitPresenter
import app.share.WechatUtils
import app.share.pay.WechatPayEvent
import app.share.pay.WechatPayHelper
import app.storage.UserInfoPrefs
import app.ui.setOnFastClickListener
import app.ui.visible
import app.util.CommonUtils
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.order.view.TransactionBuyOrderDetailActivity
import com.galravex.legendbox.main.transaction.order_submit.bean.AliAndWxchatPayBean
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean
import com.galravex.legendbox.main.transaction.order_submit.view.OrderSubmitRoleActivity
import com.galravex.legendbox.main.transaction.order_submit.view.SaleSubmitServiceActivity
import com.galravex.legendbox.main.user.order.UserBuyOrderActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BargainOrderSubmitActivity : MvpActivity<OrderSubmitPresenter>(), OrderSubmitView {
    /**
     * Returning true opts this screen into EventBus delivery, which the WechatPayEvent subscriber
     * below relies on.
     */
    override fun useEventBus() = true

    companion object {

        /**
         * The service screen can also be launched with ROLE_REQUEST_CODE (see clGetService), so
         * its results may arrive in the role branch of onActivityResult.
         */
        private val SERVICE_REQUEST_CODE = 1

        private val ROLE_REQUEST_CODE = 2

        /**
         * The extra keys written here must match those read in initView. A null context starts
         * nothing, and orderDetailBean travels as a Serializable extra because initView reads it
         * with getSerializableExtra.
         */
        fun start(
            context: Context?, orderDetailBean: OrderDetailBean?, commodityId: Int, serverId: Int,
            serverName: String, price: String
        ) {
            val intent = Intent(context, BargainOrderSubmitActivity::class.java)
            intent.apply {
                putExtra("commodity_id", commodityId)
                putExtra("server_id", serverId)
                putExtra("data", orderDetailBean)
                putExtra("server_name", serverName)
                putExtra("price", price)
            }
            context?.startActivity(intent)
        }

        fun roleRequestCode(): Int {
            return ROLE_REQUEST_CODE
        }

        fun serviceRequestCode(): Int {
            return SERVICE_REQUEST_CODE
        }
    }

    private var commodityId = 0

    private lateinit var mBinding: ActivityOrderSubmitBinding

    private lateinit var price: String

    override fun isSwipeBackEnabled(): Boolean = true

    /**
     * Reads mBinding, which initData creates, so the base class must call initData before this
     * method or the lateinit access throws.
     */
    override fun initView() {
        mBinding.include2.title.text = getString(R.string.confirm_order)
        // Missing extras fall back to commodity id 0, server id -1 and an empty server name.
        commodityId = intent.getIntExtra("commodity_id", 0)
        presenter.goodsType = intent.getIntExtra("server_id", -1)
        presenter.payToken = intent.getStringExtra("server_name") ?: ""
        presenter.orderDetail = intent.getSerializableExtra("data") as? OrderDetailBean
        presenter.payChannel = commodityId
        // showOrderDetail overwrites payToken and goodsType from the commodity, so the Intent's
        // server values only survive when no detail bean was passed.
        presenter.orderDetail?.let {
            showOrderDetail(it)
        }
        price = intent.getStringExtra("price") ?: ""

        // Both the summary price and the pay total show the same formatted text built from the
        // Intent price.
        mBinding.includeDetail.tvTranscationPrice.text = buildSellAmount(this, price)
        mBinding.tvPayMoney.text = buildSellAmount(this, price)

        setListeners()

    }

    override fun initData() {
        mBinding = ActivityOrderSubmitBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun createPresenter(): OrderSubmitPresenter = OrderSubmitPresenter(this)

    fun setListeners() {
        mBinding.include2.backButton.setOnClickListener {
            finish()
        }
        // Toggles the WeChat payment row and flips the arrow icon to match, so the row starts
        // collapsed or expanded depending on its layout visibility.
        mBinding.getRoleNameText.setOnClickListener {
            if (mBinding.clWechatLayout.visibility == View.GONE) {
                mBinding.clWechatLayout.visibility = View.VISIBLE
                mBinding.getRoleNameText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    getDrawable(R.drawable.icon_arrow_up),
                    null
                )
            } else {
                mBinding.clWechatLayout.visibility = View.GONE
                mBinding.getRoleNameText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    getDrawable(R.drawable.icon_arrow_down),
                    null
                )
            }
        }
        // The four payment rows act as a single choice: each shows only its own tick and sets
        // payType to 1 (Alipay row), 2 (WeChat row), 3 (balance row) or 0 (coin row).
        mBinding.alipayLayout.setOnClickListener {
            mBinding.ivTickWechat.visibility = View.GONE
            mBinding.ivTickAlipay.visibility = View.VISIBLE
            mBinding.ivTickBalance.visibility = View.GONE
            mBinding.ivTickCoin.visibility = View.GONE
            presenter.payType = 1
        }
        mBinding.clWechatLayout.setOnClickListener {
            mBinding.ivTickWechat.visibility = View.VISIBLE
            mBinding.ivTickAlipay.visibility = View.GONE
            mBinding.ivTickBalance.visibility = View.GONE
            mBinding.ivTickCoin.visibility = View.GONE
            presenter.payType = 2
        }
        mBinding.balanceLayout.setOnClickListener {
            mBinding.ivTickWechat.visibility = View.GONE
            mBinding.ivTickAlipay.visibility = View.GONE
            mBinding.ivTickBalance.visibility = View.VISIBLE
            mBinding.ivTickCoin.visibility = View.GONE
            presenter.payType = 3
        }
        mBinding.clCoinLayout.setOnClickListener {
            mBinding.ivTickWechat.visibility = View.GONE
            mBinding.ivTickAlipay.visibility = View.GONE
            mBinding.ivTickBalance.visibility = View.GONE
            mBinding.ivTickCoin.visibility = View.VISIBLE
            presenter.payType = 0
        }
        // When shipping is required the service screen gets the role request code, so its result
        // also updates the role fields in onActivityResult.
        mBinding.clGetService.setOnFastClickListener {
            val gameId = presenter.orderDetail?.commodity?.game_id ?: 0
            SaleSubmitServiceActivity.launch(
                this,
                gameId,
                if (presenter.isShippingRequired()) roleRequestCode() else serviceRequestCode(),
                presenter.orderDetail,
                presenter.isShippingRequired()
            )
        }
        // Does nothing until an order detail exists. The current server selection is passed on so
        // the role list matches it.
        mBinding.clGetRole.setOnFastClickListener {
            val orderDetailResBean = presenter.orderDetail
            if (orderDetailResBean != null) {
                val intent = Intent(this, OrderSubmitRoleActivity::class.java)
                intent.putExtra("game_id", orderDetailResBean.commodity.game_id)
                intent.putExtra("area_service_id", presenter.goodsType)
                intent.putExtra("area_service", presenter.payToken)
                intent.putExtra("recharge_account", UserInfoPrefs.getAccount())
                startActivityForResult(intent, roleRequestCode())
            }
        }

        // Checks run in order: a role is required when shipping is required, then a pay way (-1
        // means none picked). Only then does it either submit or pay.
        mBinding.btnPay.setOnFastClickListener {
            if (presenter.isShippingRequired() && presenter.orderSource.isNullOrEmpty()) {
                ToastUtil.showResIdToast(R.string.please_select_get_role)
                return@setOnFastClickListener
            }
            if (presenter.payType == -1) {
                ToastUtil.showResIdToast(R.string.please_select_pay_way)
                return@setOnFastClickListener
            }
            // With no trade number yet a new order is submitted; otherwise the existing trade
            // number is paid again without a second submit.
            if (presenter.tradeNo.isNullOrEmpty()) {
                // Alipay and WeChat submit at once, while balance (3) and coin (0) first ask for
                // confirmation in a dialog.
                if (presenter.payType == 1 || presenter.payType == 2) {
                    presenter.submitOrder(commodityId)
                } else {
                    // Balance and coin payments ask for confirmation first
                    ConfirmDialogBuilder(this)
                        .setMessage(getString(R.string.is_deal_coin_pay))
                        .setButtonTexts(
                            getString(R.string.confirm), getString(
                                R.string.cancel
                            )
                        )
                        .setListener(object : ConfirmDialogListener {
                            override fun onConfirm() {
                                presenter.submitOrder(commodityId)
                            }

                            override fun onCancel() {

                            }

                        })
                        .build().show()
                }
            } else {
                // The non-null assertion holds because isNullOrEmpty returned false just above.
                showOrderId(presenter.tradeNo!!)
            }
        }
    }

    /**
     * Results without RESULT_OK are ignored, as is a null data Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The service branch only replaces the server id and name and refreshes the server
            // label.
            if (requestCode == serviceRequestCode()) {
                if (data != null) {
                    presenter.goodsType = data.getIntExtra("area_service_id", 0)
                    presenter.payToken = data.getStringExtra("area_service") ?: ""
                    mBinding.tvGetService.text = presenter.payToken
                }
            } else if (requestCode == roleRequestCode()) {
                if (data != null) {
                    presenter.goodsType = data.getIntExtra("area_service_id", 0)
                    presenter.payToken = data.getStringExtra("area_service") ?: ""
                    presenter.orderSource = data.getStringExtra("area_service_role_id") ?: ""
                    presenter.addressId = data.getStringExtra("area_service_role") ?: ""
                    presenter.orderChannel = data.getIntExtra("area_service_role_level", 0).toString()

                    mBinding.tvGetService.text = presenter.payToken
                    mBinding.tvGetRoleName.text = presenter.addressId
                }
            }
        }
    }

    /**
     * Any pay type except coin (0) pays right away with an empty code. Coin payment first collects
     * a code, and an empty code is handled as a pay failure.
     */
    override fun showOrderId(orderid: String) {
        if (presenter.payType != 0) {
            presenter.payByType(orderid, "")
        } else {
            // Coin payment needs a code entered in a dialog
            SmsCodeDialog(this) { code ->
                if (code.isNotEmpty()) {
                    presenter.payByType(orderid, code)
                } else {
                    showPayFailure()
                }
            }.show()
        }
    }

    /**
     * Opens the buy-order detail for presenter.orderId and finishes, so Back does not return to
     * this submit screen.
     */
    override fun showPayFailure() {
        startActivity(Intent(this, TransactionBuyOrderDetailActivity::class.java).apply {
            putExtra("order_id", presenter.orderId.toInt())
        })
        finish()
    }

    /**
     * Only codes 0 and -2 are handled: 0 calls cancelOrder with the current order id, and -2 goes
     * to the failure screen. Any other code leaves the screen as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wechatPayStatusCallback(event: WechatPayEvent) {
        when (event.code) {
            0 -> {
                presenter.cancelOrder(presenter.orderId)
            }
            -2 -> {
                showPayFailure()
            }
        }

    }

    /**
     * Called when payment finishes: shows a toast, opens the buy-order list and closes this
     * screen.
     */
    override fun hidePaymentDialog() {
        ToastUtil.showToast(getString(R.string.deal_success))
        startActivity(Intent(this, UserBuyOrderActivity::class.java))
        finish()
    }

    override fun showPayInfo(data: AliAndWxchatPayBean) {
        // The WeChat parameters are only handed on when the app is installed; otherwise a toast is
        // shown and no payment starts.
        if (WechatUtils.isWechatInstalled(this)) {
            WechatPayHelper.pay(
                data.wxpay_info.appid, this, data.wxpay_info.partnerid,
                data.wxpay_info.prepayid, data.wxpay_info.noncestr, data.wxpay_info.timestamp,
                data.wxpay_info.sign
            )
        } else {
            ToastUtil.showResIdToast(R.string.not_ininst_wxchat)
        }
    }

    /**
     * Fills the summary and preselects the first role, and also seeds the presenter's server and
     * role fields that submitting depends on.
     */
    fun showOrderDetail(mOrderDetail: OrderDetailBean) {
        mBinding.includeDetail.itemSellUserName.visible()
        val commodityBean = mOrderDetail.commodity
        mBinding.includeDetail.transactionImage.setImageURI(commodityBean.image)
        mBinding.includeDetail.tvTranscationName.text = commodityBean.title
        mBinding.includeDetail.tvTranscationNumber.text =
            getString(R.string.goods_id, commodityBean.id.toString())
        mBinding.includeDetail.itemSellTvInfo.text =
            "${commodityBean.game_name} - ${commodityBean.server_name}"
        mBinding.includeDetail.tvTranscationTag.text =
            commodityBean.role_config_type_name
        // Commodity type 1 shows the role tag and role level; any other type hides the tag and
        // shows coin_num instead.
        mBinding.includeDetail.tvTranscationTag.visibility =
            if (commodityBean.type == 1) View.VISIBLE else View.GONE
        mBinding.includeDetail.tvTranscationLevel.text =
            if (commodityBean.type == 1) {
                getString(R.string.level) + " :" + commodityBean.role_level
            } else {
                "${getString(R.string.number)} ${commodityBean.coin_num}"
            }
        mBinding.includeDetail.itemSellUserName.text =
            getString(R.string.deal_seller) + ":" + commodityBean.username
        mBinding.tvGetService.text = commodityBean.server_name
        val roles = mOrderDetail.role
        // An empty or null role list shows a prompt to create a role and leaves the presenter's
        // role fields unset, so Pay stops at the role check when shipping is required.
        mBinding.tvGetRoleName.text = if (roles.isNullOrEmpty()) {
            getString(R.string.not_find_role_please_create_role)
        } else {
            roles[0].role_name
        }
        // The role picker row is shown only for commodities whose type is not 1.
        mBinding.clGetRole.visibility = if (commodityBean.type != 1) View.VISIBLE else View.GONE
        mBinding.tvBalance.text =
            getString(R.string.pay_way_balance2, mOrderDetail.balance)

        mBinding.tvCoin.text =
            getString(
                R.string.pay_way_deal_coin,
                CommonUtils.formatCentsAsMoney(mOrderDetail.trade_coin)
            )
        mBinding.tvGetAccount.text = "${getString(R.string.get_account)}${UserInfoPrefs.getAccount()}"
        presenter.apply {
            payToken = commodityBean.server_name
            goodsType = commodityBean.server_id
            if (!roles.isNullOrEmpty()) {
                orderChannel = roles[0].role_level
                addressId = roles[0].role_name
                orderSource = roles[0].role_id
            }
        }
        // Not enough trade coin for this price: coin payment is disabled
        if (mOrderDetail.trade_coin / 100 < commodityBean.price.toDouble()) {
            mBinding.clCoinLayout.isEnabled = false
            mBinding.ivIsCoinPay.visible()
        }

    }

    /**
     * Makes the first character of the sell_amount string 10dp (dip = true). The isNotEmpty guard
     * keeps setSpan from getting the out-of-range 0..1 span an empty string would cause.
     */
    fun buildSellAmount(mContext: Context, amount: String): SpannableString {
        val all = mContext.getString(R.string.sell_amount, amount)
        val spannable = SpannableString(all)
        if (spannable.isNotEmpty()) {
            spannable.setSpan(
                AbsoluteSizeSpan(10, true),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

}
