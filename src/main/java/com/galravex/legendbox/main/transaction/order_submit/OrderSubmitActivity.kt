/*
 * Runs an order confirmation screen that shows one commodity, lets the user pick a server, a role
 * and a payment method, and then submits and pays the order through OrderSubmitPresenter. Launch
 * extras, the bound OrderDetailBean and results from the server and role pickers all write into
 * shared presenter fields such as goodsType, payToken, addressId and payType. The pay button calls
 * submitOrder. showOrderId takes the new order id and calls payByType, first asking for an SMS
 * code when trade coin is chosen. WeChat outcomes arrive as WechatPayEvent over EventBus, and
 * success or failure ends on hidePaymentDialog or showPayFailure.
 */
package com.galravex.legendbox.main.transaction.order_submit

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import app.order.dialog.SmsCodeDialog
import app.share.WechatUtils
import app.share.pay.WechatPayEvent
import app.share.pay.WechatPayHelper
import app.storage.UserInfoPrefs
import app.ui.setOnFastClickListener
import app.ui.visible
import app.shared.lib.databinding.ActivityOrderSubmitBinding
import app.util.CommonUtils
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.order.view.TransactionBuyOrderDetailActivity
import com.galravex.legendbox.main.transaction.order_submit.bean.AliAndWxchatPayBean
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean
import com.galravex.legendbox.main.transaction.order_submit.view.OrderSubmitRoleActivity
import com.galravex.legendbox.main.transaction.order_submit.view.SaleSubmitServiceActivity
import com.galravex.legendbox.main.user.order.UserBuyOrderActivity
import app.shared.lib.base.ConfirmDialog
import core.base.MvpActivity
import ordersubmit.contract.OrderSubmitView
import ordersubmit.presenter.OrderSubmitPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderSubmitActivity : MvpActivity<OrderSubmitPresenter>(), OrderSubmitView {
    /**
     * Returning true is what lets wechatPayStatusCallback receive WechatPayEvent posts.
     */
    override fun useEventBus() = true

    private var commodityId: Int = 0
    lateinit var mBinding: ActivityOrderSubmitBinding

    companion object {

         /**
          * The two request codes decide which branch of onActivityResult handles a picker's
          * result.
          */
         const val REQUEST_SERVICE = 1
         const val REQUEST_ROLE = 2

        fun getServiceRequestCode(): Int {
            return REQUEST_SERVICE
        }

        fun getRoleRequestCode(): Int {
            return REQUEST_ROLE
        }

        /**
         * The extra keys here must match the ones initView reads. commodity_id becomes
         * commodityId, server_id becomes presenter.goodsType, server_name becomes
         * presenter.payToken, and data is read back as a Serializable OrderDetailBean. A null
         * context starts nothing.
         */
        fun start(context: Context?, data: OrderDetailBean?, commodityId: Int, goodsType: Int, serverName: String) {
            val intent = Intent(context, OrderSubmitActivity::class.java)
            intent.putExtra( "commodity_id", commodityId)
            intent.putExtra("server_id", goodsType)
            intent.putExtra("data", data)
            intent.putExtra("server_name", serverName)
            context?.startActivity(intent)
        }
    }

    /**
     * This reads mBinding, so initData must already have inflated it, or the lateinit access
     * throws.
     */
    override fun initView() {
        mBinding.include2.title.text = getString(R.string.confirm_order)
        // The defaults when extras are missing are commodityId 0, goodsType -1 and payToken "".
        commodityId = intent.getIntExtra("commodity_id",0)
        presenter.goodsType =  intent.getIntExtra("server_id",-1)
        presenter.payToken = intent.getStringExtra("server_name") ?: ""
        // A missing or wrong-typed extra gives null through the safe cast. Binding is then
        // skipped, but the listeners are still installed.
        presenter.orderDetail = intent.getSerializableExtra("data") as? OrderDetailBean
        val orderDetail = presenter.orderDetail

        orderDetail?.let { bindOrderDetail(it) }

        setListeners()
    }

    override fun initData() {
        mBinding = ActivityOrderSubmitBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun createPresenter() = OrderSubmitPresenter(this)

    private fun setListeners() {

        mBinding.include2.ivBack.setOnClickListener { finish() }
        // Each tap toggles the WeChat row between shown and hidden and swaps the arrow icon to
        // match.
        mBinding.tvMorePayWay.setOnClickListener {
            if (mBinding.clWechatLayout.visibility== View.GONE) {
                mBinding.clWechatLayout.visibility=View.VISIBLE
                mBinding.tvMorePayWay.setCompoundDrawablesWithIntrinsicBounds(null, null,  getDrawable(R.drawable.icon_arrow_up), null)
            } else {
                mBinding.clWechatLayout.visibility= View.GONE
                mBinding.tvMorePayWay.setCompoundDrawablesWithIntrinsicBounds(null, null,  getDrawable(R.drawable.icon_arrow_down), null)
            }
        }
        /*
            切换支付方式
         */
        mBinding.clAlipayLayout.setOnClickListener {
            // Exactly one tick stays visible. The payType set is 1 for Alipay, 2
            // for WeChat, 3 for balance and 0 for trade coin.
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
        mBinding.clBalanceLayout.setOnClickListener {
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
        /* 跳转到选择区服*/
        mBinding.clGetService.setOnFastClickListener {
            // When shipping is required, the service picker is started with the role request code.
            // Its result then takes the role branch of onActivityResult, which also fills the role
            // fields.
            SaleSubmitServiceActivity.launch(
                this,
               presenter.orderDetail?.commodity?.game_id ?: 0,
                if (presenter.isShippingRequired()) getRoleRequestCode() else getServiceRequestCode(),
                presenter.orderDetail,
                presenter.isShippingRequired()
            )
        }

        /*
          跳转到选择角色
        */
        mBinding.clGetRole.setOnFastClickListener {
            // Nothing opens until an order detail is bound. The current server id and name and the
            // stored account are passed so the picker can list roles for them.
            presenter.orderDetail?.let { orderDetail->
                val toChooseServer = Intent(this, OrderSubmitRoleActivity::class.java)
                toChooseServer.putExtra("game_id", orderDetail.commodity.game_id)
                toChooseServer.putExtra("area_service_id", presenter.goodsType)
                toChooseServer.putExtra("area_service", presenter.payToken)
                toChooseServer.putExtra("recharge_account", UserInfoPrefs.getAccount())
                startActivityForResult(toChooseServer, getRoleRequestCode())
            }
        }
        mBinding.btnPay.setOnFastClickListener {
            // The checks run in order. A missing role blocks payment only when shipping is
            // required, and payType -1 means no method was picked. Alipay (1) and WeChat (2)
            // submit at once, while balance (3) and trade coin (0) first need confirmation in a
            // dialog.
            if (presenter.isShippingRequired() && presenter.addressId.isNullOrEmpty()) {
                ToastUtil.showResIdToast(R.string.please_select_get_role)
            }else if(presenter.payType==-1){
                ToastUtil.showResIdToast(R.string.please_select_pay_way)
            }else if(presenter.payType==1||presenter.payType==2) {
                presenter.submitOrder(commodityId)
            }else{
                ConfirmDialog.ConfirmDialogBuilder(this)
                    .setMessage(getString(R.string.is_deal_coin_pay))
                    .setButtonTexts(
                        getString(R.string.confirm),
                        getString(R.string.cancel)
                    )
                    .setListener(object : ConfirmDialog.ConfirmDialogListener {
                        override fun onConfirm() {
                            presenter.submitOrder(commodityId)
                        }

                        // Cancelling only closes the dialog, so nothing is submitted.
                        override fun onCancel() {

                        }
                    }).build().show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results leave every presenter field as it was. Missing extras fall
        // back to 0 or "".
        if (resultCode == RESULT_OK) {
            if (requestCode == getServiceRequestCode()) {
                if (data != null) {
                    presenter.goodsType = data.getIntExtra("area_service_id", 0)
                    presenter.payToken = data.getStringExtra("area_service") ?: ""
                    mBinding.tvGetService.text = presenter.payToken
                }
            }
            // Besides the server, this branch stores the role id, name and level, with the level
            // turned into a String. The role name also serves as addressId, which the pay button
            // checks.
            if (requestCode == getRoleRequestCode()) {
                if (data != null) {
                    presenter.goodsType = data.getIntExtra("area_service_id", 0)
                    presenter.payToken = data.getStringExtra("area_service") ?: ""
                    presenter.orderSource = data.getStringExtra("area_service_role_id") ?: ""
                    presenter.addressId = data.getStringExtra("area_service_role") ?: ""
                    presenter.orderChannel = data.getIntExtra("area_service_role_level", 0).toString()
                    mBinding.tvGetService.text = presenter.payToken
                    mBinding.tvGetRoleName.text= presenter.addressId
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wechatPayStatusCallback(event: WechatPayEvent) {
        // Code -2 sends the user to the order detail through showPayFailure, and codes other than
        // 0 and -2 are ignored.
        when (event.code) {
            0 -> presenter.cancelOrder(presenter.orderId)
            -2 -> showPayFailure()
            else -> {
            }
        }
    }

    /**
     * 去微信支付
     */
    override fun showPayInfo(data: AliAndWxchatPayBean) = if (WechatUtils.isWechatInstalled(this)) {
        // The wxpay_info fields from the server are passed straight to WechatPayHelper. The
        // outcome is handled in wechatPayStatusCallback when a WechatPayEvent is posted.
        WechatPayHelper.pay(
            data.wxpay_info.appid,
            this,
            data.wxpay_info.partnerid,
            data.wxpay_info.prepayid,
            data.wxpay_info.noncestr,
            data.wxpay_info.timestamp,
            data.wxpay_info.sign
        )
    } else {
        // With WeChat not installed, only a toast is shown and the order stays unpaid.
        ToastUtil.showResIdToast  (R.string.not_ininst_wxchat)

    }

    /**
     * 支付失败
     */
    override fun showPayFailure() {
        startActivity(Intent(this, TransactionBuyOrderDetailActivity::class.java).apply {
            // orderId must parse as an Int here, or toInt throws.
            putExtra("order_id", presenter.orderId.toInt())
        })
        finish()
    }

    override fun isBackEnabled(): Boolean  = true

    /**
     * 拿到订单 id 后发起支付，交易币支付时先弹窗输入
     */
    override fun showOrderId(orderid: String) = if (presenter.payType != 0) {
        // Every method except trade coin (0) pays with an empty verification code.
        presenter.payByType(orderid, "")
    } else {
        SmsCodeDialog(this) {
            /**
             * 调用支付接口
             */
            if (it.isNotEmpty()) {
                presenter.payByType(orderid, it)
            } else {
                showPayFailure()
            }
        }.show()
    }

    /**
     * 绑定订单详情
     */
    fun bindOrderDetail(mOrderDetail : OrderDetailBean) {
        mBinding.detailBinding.apply {
            visible(itemSellUserName)
            // The commodity fields fill the summary card. For example, a type of 1 shows the tag
            // and the role level, while any other type hides the tag and shows coin_num instead.
            transactionImage.setImageURI(mOrderDetail!!.commodity.image)
            tvTranscationName.text = mOrderDetail!!.commodity.title
            tvTranscationNumber.text = getString(R.string.goods_id, "${mOrderDetail!!.commodity.id}")
            tvTranscationPrice.text = formatPrice(this@OrderSubmitActivity, mOrderDetail!!.commodity.price)
            itemSellTvInfo.text =
                "${mOrderDetail!!.commodity.game_name} - ${mOrderDetail.commodity.server_name}"
            tvTranscationTag.text = mOrderDetail.commodity.role_config_type_name
            tvTranscationTag.visibility = if (mOrderDetail!!.commodity.type != 1) View.GONE else View.VISIBLE
            tvTranscationLevel.text =
                if (mOrderDetail.commodity.type == 1) "${getString(R.string.level)} :${mOrderDetail!!.commodity.role_level}" else "${
                    getString(
                        R.string.number
                    )
                } ${mOrderDetail.commodity.coin_num}"
            itemSellUserName.text = "${getString(R.string.deal_seller)}:${mOrderDetail!!.commodity.username}"
        }
        mBinding.tvGetService.text = mOrderDetail.commodity.server_name
        // Only the first role in the list is shown. An empty or null list shows a prompt to create
        // a role.
        mBinding.tvGetRoleName.text = if (mOrderDetail.role.isNullOrEmpty())getString(R.string.not_find_role_please_create_role) else mOrderDetail.role?.get(0)?.role_name
        // The role row appears only for commodities whose type is not 1, the same case that hides
        // the tag above.
        mBinding.clGetRole.visibility = if (mOrderDetail!!.commodity.type != 1) View.VISIBLE else View.GONE
        mBinding.tvBalance.text = getString(R.string.pay_way_balance2,  mOrderDetail!!.balance)
        mBinding.tvCoin.text = getString(R.string.pay_way_deal_coin,  CommonUtils.formatCentsAsMoney(
            mOrderDetail!!.trade_coin) )
        mBinding.tvPayMoney.text = formatPrice(this@OrderSubmitActivity, mOrderDetail.commodity.price)
        mBinding.tvGetAccount.text =  getString(R.string.get_account)+UserInfoPrefs.getAccount()
        // These overwrite the server values taken from the intent in initView, so the bean's
        // server_id and server_name win.
        presenter.payToken = mOrderDetail!!.commodity.server_name
        presenter.goodsType = mOrderDetail!!.commodity.server_id
        presenter.apply {
            // The first role pre-fills the role fields. With no roles, these fields are not set
            // here, and the pay button then blocks shipped orders until a role is picked.
            if (!mOrderDetail!!.role.isNullOrEmpty()){
                orderChannel = mOrderDetail.role!![0].role_level
                addressId = mOrderDetail.role!![0].role_name
                orderSource = mOrderDetail.role!![0].role_id
            }
        }

        // 交易币不足以支付时禁用交易币支付
        if ((mOrderDetail!!.trade_coin/100.toDouble()) < mOrderDetail!!.commodity.price.toDouble()) {
            mBinding.clCoinLayout.isEnabled = false
            visible(mBinding.ivIsCoinPay)
        }
    }

    override fun hidePaymentDialog() {
        // On success this shows a toast, opens the buyer order list and closes this screen.
        ToastUtil.showToast(getString(R.string.deal_success))
        startActivity(Intent(this, UserBuyOrderActivity::class.java))
        finish()
    }

    fun formatPrice(context: Context, amount: String): SpannableString {
        val priceText = context.getString(R.string.sell_amount, amount)
        val spannableString = SpannableString(priceText)
        // The empty check guards the 0 to 1 span range. Only the first character of the formatted
        // text is set to 10dp.
        if (spannableString.isNotEmpty()) {
            spannableString.setSpan(
                AbsoluteSizeSpan(10, true),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }
}
