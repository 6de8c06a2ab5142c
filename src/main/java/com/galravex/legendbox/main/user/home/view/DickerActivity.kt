/*
 * Runs a bargaining screen where the user bids on one commodity, pays a coin bond, cancels a
 * pending bid or moves on to paying the balance. It reads the item from the intent, and on every
 * resume it reloads the bargain configuration, which sets balance, bond, any existing bid and
 * which of three UI states is shown: no bid, waiting for the seller, or final payment. A bid goes
 * out straight away when the bond fits the balance. Otherwise a recharge through Alipay or WeChat
 * comes first, then a recharge-status check retried up to maxRetries times, and on success the
 * same bidPrice is submitted. A Timer posts to a main-thread Handler once per second to count down
 * the current deadline and revert to the no-bid state when it passes.
 */
package com.galravex.legendbox.main.user.home.view

import app.AppGlobal
import app.base.BaseActivity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import app.bargain.ui.CoinDialog
import app.bargain.ui.DescriptionDialog
import app.bargain.ui.ExceedSellingDialog
import app.live.request.AppWechatBoxRequest
import app.live.request.PayStatusCheckRequest
import app.live.request.SdkAlipayBoxRequest
import app.network.base.BaseRequest
import app.order.request.OrderBuyInfoRequest
import app.share.WechatUtils
import app.share.pay.WechatPayEvent
import app.share.pay.WechatPayHelper
import app.storage.UserPrefs
import app.ui.binding.ActivityDickerBinding
import app.ui.setOnFastClickListener
import app.user.fission.request.CancelBargainRequest
import app.util.TimeFormatter
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.home.bean.BargainConfigurationBean
import com.galravex.legendbox.main.home.model.BargainConfigModel
import com.galravex.legendbox.main.transaction.order_submit.BargainOrderSubmitActivity
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean
import com.galravex.legendbox.main.user.home.model.DoBargainModel
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean
import com.galravex.legendbox.main.wallet.bean.RechargeStatusCheckBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.galravex.legendbox.title.TitleBar
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pay.PayHelper

/**
 * Activity holding the bid form, recharge flow and countdown state; its fields are shared by
 * listeners, network callbacks and the countdown handler.
 */
class DickerActivity : BaseActivity() {

    private lateinit var binding: ActivityDickerBinding

    /**
     * Loads the bargain configuration; it is a lifecycle observer created in initData.
     */
    private lateinit var model: BargainConfigModel

    /**
     * Sends the bid itself; its callback is replaced on every submitBargain call.
     */
    private lateinit var bargainModel: DoBargainModel

    /**
     * Server name from the intent; it is passed through unchanged to the order submit screen.
     */
    private var serverName: String? = null

    /**
     * Selling price from the intent as text; the commit click parses it as a Double to compare
     * against bidPrice.
     */
    private var nowPrice: String? = null

    /**
     * Coin balance from the last config load; the commit click compares it with bond.
     */
    private var balance = 0

    /*
    出价
     */
    private var bidPrice = 0
    /**
     * Id of the user's existing bid, set only when the config reports one; cancelBargain sends it,
     * so before that it is 0.
     */
    private var bargainId = 0

    /**
     * 充值订单号
     */
    private var rechargeOrderId: String? = null

    /**
     * Coins required to place a bid, from the config; it is both the recharge amount and the value
     * rechargeTitle divides by 100.
     */
    private var bond = 0
    /**
     * Decremented only on the main thread by countdownHandler; a negative value ends the
     * countdown.
     */
    private var remainingSeconds: Long = 0L //倒计时剩余秒数
    /**
     * At most one Timer is kept here; cancelTimer cancels it and clears the reference so
     * startCountdown builds a fresh one.
     */
    private var timer: Timer? = null //定时器
    /**
     * Null until the first successful config load; the bond-description click dereferences it with
     * !!.
     */
    private var bargainConfiguration: BargainConfigurationBean? = null

    /**
     * Created in initData and used only to delay the recharge-status recheck by one second.
     */
    private lateinit var retryHandler : Handler
    /**
     * Count of consecutive failed recharge-status checks within one recharge.
     */
    private var retryCount = 0

    //默认-1
    private var commodityId: Int? = -1
    /**
     * Defaults to -1 and is replaced by the intent extra, which also falls back to -1.
     */
    private var serverId :Int?=-1
    /**
     * Bid window in hours from the config; showNoBargainState formats it into the hours_num
     * string.
     */
    private var counterOffer :Long ?=0 //时间



    companion object {
        /**
         * With the reset at 4, one recharge gets four status checks in total: the first call plus
         * three delayed retries, and the fourth failure shows the failure toast.
         */
        private const val maxRetries = 4
    }

    /**
     * Registers this screen on the event bus so that wechatPayStatusCallback receives WeChat pay
     * results.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Listeners are bound before initData, but both steps need binding, so inflation has to
        // come first.
        bindListeners()
        // initData must create model before onResume runs refreshBargainInfo, which uses the
        // lateinit model.
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the per-second ticks so countdownHandler no longer updates views after the screen
        // is gone.
        cancelTimer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wechatPayStatusCallback(event: WechatPayEvent) {
        // Only status 0 starts a recharge-status check; other statuses are ignored here.
        if (event.status == 0) {
            checkRechargeStatus()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the configuration every time the screen comes back, for example after returning
        // from payment, so balance, bond and bid state stay current.
        refreshBargainInfo()
    }

    private fun initData() {
        if (intent != null) {
            // Missing extras fall back to -1, and that value is still sent as commodity_id.
            commodityId = intent.getIntExtra("commodityId",-1)
            nowPrice = intent.getStringExtra("now_price")
            serverId = intent.getIntExtra("serverId",-1)
            serverName = intent.getStringExtra("serverName")
        }
        // Requires the now_price extra, because the !! throws if it is absent.
        binding.tvSellingPrice.text = nowPrice!!.formatPrice(this)

        model = BargainConfigModel()
        bargainModel = DoBargainModel()
        lifecycle.addObserver(model)
        lifecycle.addObserver(bargainModel)

        // Created during onCreate, so it is bound to the main thread's looper and the delayed
        // rechecks run on the UI thread.
        retryHandler = Handler()

        val sizeSpan = AbsoluteSizeSpan(16, true)
        val spannedString = SpannableString(binding.tvSellingPrice.text)
        // Enlarges only the first character to 16dp; the span covers index 0 to 1.
        spannedString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvSellingPrice.text = spannedString

        val sizeSpan2 = AbsoluteSizeSpan(16, true)
        // Acts on the layout's initial text of tvMaxDicker, because the config result later
        // replaces it through formatPrice.
        val spannedString2 = SpannableString(binding.tvMaxDicker.text)
        spannedString2.setSpan(sizeSpan2, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvMaxDicker.text = spannedString2

        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val content = s.toString().trim()
                // Enables the commit button only for a positive number; for example "0" disables
                // it even though bidPrice becomes 0.
                binding.tvCommitBuy.isEnabled =
                    content.isNotEmpty() && Integer.parseInt(content) > 0

                // Clearing the field leaves bidPrice at its last value; only non-empty input
                // overwrites it.
                if (content.isNotEmpty()) {
                    bidPrice = content.toInt()
                    binding.etPrice.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    binding.etPrice.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

        })
    }


    private fun bindListeners() {

        binding.titleBar.setBacklistener(object : TitleBar.BackListener {
            override fun onBack() {
                finish()
            }
        })

        binding.tvMaxDickerHint.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Needs a loaded configuration with a bond description; before the first config
                // load, bargainConfiguration is null.
                DescriptionDialog(this@DickerActivity,bargainConfiguration!!.bargainConfig!!.bondDescription!!).show()
            }
        })

        setOnFastClickListener(binding.tvCommitBuy) {
            //求购
            val it = CoinDialog(this@DickerActivity)
            it.setCoinAmount(bidPrice)
            it.show()
        }

        setOnFastClickListener(binding.btnCannel) {
            //取消出价
            cancelBargain()
        }

        setOnFastClickListener(binding.btnPayFinalPayment) {
            //支付尾款
            goToOrderSubmit(commodityId!!,serverId!!,serverName!!,bidPrice)
        }

        setOnFastClickListener(binding.tvCommitBuy) {
            // Checks run in this order: a bid above the selling price, then bond against balance,
            // then the submit; for example nowPrice "99.5" with a bid of 100 opens the exceed
            // dialog.
            if (bidPrice > nowPrice!!.toDouble()) {
                //出价比在售价还要高
                val it = ExceedSellingDialog(this@DickerActivity, bidPrice)
                it.show()
                it.setOnConfirmListener(object : ExceedSellingDialog.OnConfirmListener {
                    override fun onConfirm() {
                        // Confirming the exceed dialog closes the whole screen rather than
                        // returning to the form.
                        finish()
                    }
                })
                return@setOnFastClickListener
            }
            if (bond > balance) {
                //余额不足，需要进行充值
                showRechargeDialog(bond)
                return@setOnFastClickListener
            }
            //出价
            submitBargain(bidPrice)
        }

    }

    /**
     * Posts the bid for the current commodity; success shows a toast and closes the screen, and
     * failure only shows the server message.
     */
    private fun submitBargain(price: Int) {
        bargainModel.setCallback(object : DoBargainModel.Callback {

            override fun onFailure(data: ResponseBean<*>) {
                ToastUtil.showCenteredToast(
                    data.msg
                )
            }

            override fun onSuccess(data: ResponseBean<*>) {
                ToastUtil.showCenteredToast(
                    resources.getString(R.string.dicker_success)
                )
                finish()
            }

        })
        val params = mutableMapOf<String, Any>()
        params["commodity_id"] = commodityId!!
        params["bargain_price"] = price
        params["device"] = "android"
        bargainModel.doBargain(params)
    }

    /**
     * Shows the payment-type dialog for the given amount; type 1 starts Alipay, type 2 starts
     * WeChat, and any other type does nothing.
     */
    private fun showRechargeDialog(price: Int) {
        val it = CoinDialog(this)
        it.setCoinAmount(price)
        it.show()
        it.setOnSelectListener(object : CoinDialog.OnSelectListener {
            override fun onTypeSelected(type: Int) {
                val map = mutableMapOf<String, Any>()
                map["uid"] = UserPrefs.getUid()
                map["pay_amount"] = price
                // Uses rechargeTitle with all spaces removed as the product name.
                map["props_name"] = rechargeTitle.replace(" ", "")

                when (type) {
                    1 -> {
                        /*
                        支付宝充值
                         */
                        SdkAlipayBoxRequest().let {
                            it.setCallback(object :
                                BaseRequest.Callback2<ResponseBean<RechargeResponsBean>>() {
                                override fun onSuccess(data: ResponseBean<RechargeResponsBean>) {
                                    //跳转支付
                                    rechargeOrderId = data.data!!.orderId
                                    payWithAlipay(data.data.url)
                                }

                                override fun onError(response: ResponseBean<*>?) {
                                    ToastUtil.showCenteredToast(response!!.msg)
                                }
                            })
                            it.execute(map)
                        }
                    }
                    2 -> {
                        //微信充值
                        AppWechatBoxRequest().let { request ->
                            request.setCallback(object :
                                BaseRequest.Callback2<ResponseBean<WechatRechargeResponsBean>>() {
                                override fun onSuccess(data: ResponseBean<WechatRechargeResponsBean>) {
                                    //唤起微信支付
                                    rechargeOrderId = data.data.orderId
                                    // If WeChat is not installed, only a toast is shown, but
                                    // rechargeOrderId has already been replaced.
                                    if (WechatUtils.isWechatInstalled(this@DickerActivity)) {
                                        WechatPayHelper.pay(
                                            this@DickerActivity,
                                            appId = data.data.appId,
                                            partnerId = data.data.partnerId,
                                            prepayId = data.data.prepayId,
                                            noncestr = data.data.noncestr,
                                            timestamp = data.data.timestamp,
                                            sign = data.data.sign
                                        )
                                    } else {
                                        ToastUtil.showResIdToast(R.string.not_ininst_wxchat)
                                    }
                                }

                                override fun onError(response: ResponseBean<*>?) {
                                    ToastUtil.showCenteredToast(response!!.msg)
                                }
                            })
                            request.execute(map)
                        }
                    }
                }
            }
        })
    }

    /**
     * 调用支付宝支付
     */
    private fun payWithAlipay(orderInfo: String) {
        // Pays from the current foreground activity; the result arrives in payCallback, which
        // starts the status check.
        PayHelper().let {
            it.setPayCallback(payCallback)
            it.pay(
                AppGlobal.currentActivity(),
                orderInfo
            )
        }
    }

    /**
     * 充值标题
     */
    private val rechargeTitle: String
        get() {
            // Integer division by 100, so bond 250 gives "2" and any bond under 100 gives "0".
            return AppGlobal.getApplicationContext().resources.getString(R.string.account_recharge) +
                    " " + bond / 100 + "元"
        }

    /**
     * Alipay result handler: success checks the recharge on the server, failure only shows a
     * toast.
     */
    private val payCallback = object : PayHelper.PayCallback {
        override fun onPaySuccess() {
            checkRechargeStatus()
        }

        override fun onPayFailure() {
            ToastUtil.showCenteredToast(
                AppGlobal.getApplicationContext().resources.getString(R.string.pay_defeat)
            )
        }
    }

    private fun checkRechargeStatus() {
        // Returns with nothing to poll when no recharge order has been created.
        if (TextUtils.isEmpty(rechargeOrderId)) {
            return
        }
        val checkBean = RechargeStatusCheckBean()
        checkBean.rechargeOrder = rechargeOrderId
        PayStatusCheckRequest().let {
            it.setCallback(object : BaseRequest.Callback2<ResponseBean<RechargeStatusCheckBean>>() {
                override fun onSuccess(data: ResponseBean<RechargeStatusCheckBean>) {
                    retryCount = 0
                    // Success resets the retry count and submits the bid right away, without
                    // reloading balance or bond.
                    submitBargain(bidPrice)
                }

                override fun onError(response: ResponseBean<*>?) {
                    // retryCount is reset on success or when the limit is hit. Each earlier failure re-runs
                    // countdownRunnable after one second.
                    retryCount++
                    if (retryCount >= maxRetries) {
                        retryCount = 0
                        ToastUtil.showCenteredToast(
                            AppGlobal.getApplicationContext().resources.getString(R.string.pay_defeat)
                        )
                        return
                    }
                    //请求失败，延迟一秒，再次请求
                    retryHandler.postDelayed(countdownRunnable, 1000)
                }
            })
            it.executeBody(checkBean)
        }
    }

    /**
     * Cancels the bid identified by bargainId; success closes the screen.
     */
    private fun cancelBargain() {
        CancelBargainRequest().let {
            val params = HashMap<String,Any>()
            params["bargain_id"] = bargainId
            it.setCallback(object :BaseRequest.Callback2<ResponseBean<Any>>(){
                override fun onSuccess(data: ResponseBean<Any>) {
                    ToastUtil.showCenteredToast(resources.getString(R.string.cancel_suc))
                    finish()
                }
                override fun onError(response: ResponseBean<*>?) {
                    ToastUtil.showCenteredToast(response!!.msg)
                }
            })
            it.execute(params)
        }
    }

    /**
     * Loads the configuration for commodity_id and rebuilds the screen from it, choosing one of
     * the three states and starting the matching countdown.
     */
    private fun refreshBargainInfo() {
        model.setConfigCallback(object : BargainConfigModel.ConfigCallback {
            override fun onSuccess(data: BargainConfigurationBean) {
                //出价最高价
                bargainConfiguration = data
                binding.tvMaxDicker.text = data.price.toString().formatPrice(this@DickerActivity)
                //出价所需金币
                binding.tvBoxCoinNum.text =
                    resources.getString(R.string.box_coin_num, "" + data.bargainConfig!!.bond)

                // balance, bond and counterOffer are required in the response; a null throws at
                // the !!.
                balance = data.balance!!
                bond = data.bargainConfig!!.bond!!

                counterOffer = data.bargainConfig!!.counterOffer!!

                //温馨提示
                val htmlContent = data.bargainConfig!!.attention
                if (htmlContent.isNullOrEmpty()) {
                    binding.clAttention.visibility = View.GONE
                } else {
                    binding.clAttention.visibility = View.VISIBLE
                    // The attention text is HTML loaded into the WebView with no base URL; an
                    // empty value hides the whole block.
                    binding.webview.loadDataWithBaseURL(
                        null, htmlContent,
                        "text/html",
                        "utf-8", null
                    )
                }

                // A non-null userBargainData means the user already has a bid on this commodity.
                val bargainData = data.userBargainData

                //是否有出价
                if (bargainData != null) {
                    bargainId = bargainData.id
                    //有出价
                    binding.tvHint.visibility = View.GONE
                    binding.etPrice.visibility = View.GONE
                    binding.llYourBid.visibility = View.VISIBLE
                    binding.tvYourBid.text =
                        bargainData.counterOfferPrince.toString().formatPrice(this@DickerActivity)
                    binding.tvTime.setTextColor(resources.getColor(R.color.color_FA433D))

                    // Overwrites any typed price, so pay-final and any later submit use the
                    // existing bid amount.
                    bidPrice = bargainData.counterOfferPrince

                    // Status 0 means waiting for the seller, counted down to counterOfferendTime
                    // with cancel available; any other status counts down to sellerAgreeEndTime
                    // with final payment available.
                    if (bargainData.status == 0) {
                        binding.tvHint3.text = resources.getString(R.string.wait_seller_agree)
                        startCountdown(bargainData.counterOfferendTime)
                        binding.clBottom.visibility = View.GONE
                        binding.btnCannel.visibility = View.VISIBLE
                        binding.btnPayFinalPayment.visibility = View.GONE
                    } else {
                        binding.tvHint3.text = resources.getString(R.string.pay_count_down)
                        startCountdown(bargainData.sellerAgreeEndTime)
                        binding.clBottom.visibility = View.GONE
                        binding.btnCannel.visibility = View.GONE
                        binding.btnPayFinalPayment.visibility = View.VISIBLE
                    }
                } else {
                    //没有出价
                    binding.clBottom.visibility = View.VISIBLE
                    binding.btnCannel.visibility = View.GONE
                    binding.btnPayFinalPayment.visibility = View.GONE
                    binding.tvHint.visibility = View.VISIBLE
                    binding.etPrice.visibility = View.VISIBLE
                    binding.llYourBid.visibility = View.GONE



                    // With no bid, the bid window in hours is shown instead of a countdown.
                    binding.tvTime.text = resources.getString(
                        R.string.hours_num, data.bargainConfig!!.counterOffer.toString()
                    )
                }
            }

            override fun onError(data: ResponseBean<*>) {
                ToastUtil.showCenteredToast(data.msg)
            }
        })
        val map = LinkedHashMap<String, Any>()
        map["commodity_id"] = commodityId!!
        model.loadConfig(map)
    }

    /**
     * Reruns the recharge-status check; it is posted by retryHandler after a failed check and is
     * not part of the bid countdown.
     */
    private val countdownRunnable = Runnable {
        checkRechargeStatus()
    }

    /**
     * Built as a field initializer on the main thread, so the Timer's background messages are
     * handled on the UI thread.
     */
    private val countdownHandler = object : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 递减倒计时，并更新UI
            remainingSeconds--

            //视为错过卖家出价的最高时效  显示无出价（不可以出 钱/卖方没接受出价）的UI
            if (remainingSeconds < 0) {
                cancelTimer()
                showNoBargainState()
            } else {
                binding.tvTime.text =
                    TimeFormatter.instance.formatDuration(remainingSeconds)
            }

        }
    }

    //显示无出价（不可以出 钱/卖方没接受出价）的UI
    private fun showNoBargainState() {
        binding.clBottom.visibility = View.VISIBLE
        binding.btnCannel.visibility = View.GONE
        binding.btnPayFinalPayment.visibility = View.GONE
        binding.tvHint3.text = resources.getString(R.string.dicker_time)
        binding.tvTime.setTextColor(resources.getColor(R.color.color_45000000))
        binding.tvTime.text = resources.getString(R.string.hours_num,counterOffer.toString())
        binding.llYourBid.visibility = View.GONE
        binding.tvHint.visibility = View.VISIBLE
        binding.etPrice.visibility = View.VISIBLE
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Puts the value into the sell_amount string and enlarges the first character to 16dp; empty
     * text gets no span.
     */
    fun String.formatPrice(context: Context): SpannableString {
        val amountStr = context.getString(R.string.sell_amount, this)
        val spannableString = SpannableString(amountStr)
        if (spannableString.isNotEmpty()) {
            val sizeSpan = AbsoluteSizeSpan(16, true)
            spannableString.setSpan(
                sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Fetches order details for this server and commodity, then opens the order submit screen with
     * the price as text; errors only show a toast.
     */
    private fun goToOrderSubmit(commodityId : Int,serverId :Int,serverName :String,price: Int) {
        val request = OrderBuyInfoRequest()
        val params = mutableMapOf<String, Any?>()
        params["server_id"] = serverId
        params["commodity_id"] = commodityId
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<OrderDetailBean>>() {

            override fun onSuccess(data: ResponseBean<OrderDetailBean>) {
                BargainOrderSubmitActivity.start(this@DickerActivity,data.data,commodityId,serverId,serverName,
                    price.toString()
                )
            }

            override fun onError(response: ResponseBean<*>?) {
                ToastUtil.showCenteredToast(response!!.msg)
            }
        })
        request.executeBody(params)
    }


    /**
     * endCountDownTime is in epoch seconds; for example now 1,000,000 and end 1,000,090 gives a
     * countdown of 90.
     */
    private fun startCountdown(endCountDownTime :Long) {
        // Zero-padding to ten digits and parsing back yields the same number of seconds.
        val counTime = String.format("%010d", System.currentTimeMillis() / 1000)
        // An end time equal to now counts as expired and goes straight to the no-bid state.
        if(endCountDownTime > counTime.toLong()){
            remainingSeconds = (endCountDownTime) - counTime.toLong()
            if (remainingSeconds > 0) {
                // Cancelling first keeps at most one ticking timer when config reloads restart the
                // countdown.
                cancelTimer()
                (timer ?: Timer().also { timer = it }).schedule(object : TimerTask() {
                    override fun run() {
                        countdownHandler.sendEmptyMessage(0)
                    }
                }, 0, 1000)
            }
        }else{
          //已过截止时间
            showNoBargainState()
        }
    }


}
