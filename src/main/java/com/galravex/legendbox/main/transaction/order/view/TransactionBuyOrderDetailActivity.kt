/*
 * Shows one purchase order: its status, goods, price and payment details, plus the controls to
 * pay, cancel, delete or buy again. The presenter pushes order data into showOrderDetail, which
 * picks a layout by orderStatus and, for unpaid orders, starts a countdown. A background Timer
 * posts an empty message every second to handler, which counts down on the main thread and updates
 * label23. The countdown is stopped on each new render, when it expires and in onDestroy. The
 * click handlers in bindListeners send user actions back to the presenter.
 */
package com.galravex.legendbox.main.transaction.order.view

import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.ids.ColorRes
import app.ids.DimenRes
import app.ids.StringRes
import app.base.CommonDialog
import app.base.mvp.BaseMvpActivity
import app.ui.binding.ActivityTransactionBuyOrderDetailBinding
import app.order.view.BuyOrderPresenter
import app.order.view.BuyOrderView
import app.order.presenter.BuyOrderPresenterImpl
import app.wallet.payment.PayDialog
import app.prefs.LoginUserPrefs
import app.ui.setOnFastClickListener
import app.util.NumberFormatter
import app.util.StatusBarUtils
import app.util.ToastUtils
import app.util.TokenStore
import com.galravex.legendbox.main.transaction.detail.RoleDetailActivity
import com.galravex.legendbox.main.transaction.order.bean.TransactionBuyOrderData
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask

/*
 * [订单详情] - 界面类
 */
class TransactionBuyOrderDetailActivity : BaseMvpActivity<BuyOrderPresenter>(),
    BuyOrderView {

    /**
     * Non-null only while a countdown is running; stopCountdown cancels it and resets it to null.
     */
    private var timer: Timer? = null

    /**
     * Seconds left on the unpaid-order countdown, decremented once per handler message.
     */
    private var countdown: Long = 0

    // 每秒收到一次消息，倒计时减一
    val handler: Handler =
        object : Handler() {

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)

                // The decrement runs before the check, so expiry comes on the tick that moves 0 to
                // -1: with remainTime 0, countdown starts at 1, the first tick shows "00:00" and
                // the next tick closes the order.
                countdown--
                if (countdown < 0) {

                    // On expiry the page switches to the closed layout and shows the buy-again
                    // button.
                    showNormalStatus()
                    mBinding.label26.text = resources.getString(StringRes.countdownEndTitle)
                    mBinding.label22.text = resources.getString(StringRes.closedStatusText)
                    mBinding.tvAgainBuy.visibility = View.VISIBLE

                    // Cancels the timer and drops queued messages, so no further tick can
                    // decrement or redraw.
                    stopCountdown()
                    return
                }

                // 计算分、秒
                val showM = countdown / 60
                // Example: 125 seconds gives 2 and 5, shown as "02:05"; "00" sets a minimum of two
                // digits, so 100 minutes or more shows three digits.
                val showS = countdown % 60

                // 显示分、秒
                val format = DecimalFormat("00")
                mBinding.label23.text = "${format.format(showM)}:${format.format(showS)}"
            }
        }

    override fun createPresenter(): BuyOrderPresenter {
        return BuyOrderPresenterImpl()
    }

    /**
     * bindListeners reads the lateinit mBinding, so initViews must already have inflated it or the
     * access throws.
     */
    override fun initData() {
        initView()
        bindListeners()
    }

    fun initView() {
    }

    /**
     * Every other method reads mBinding, so the binding must be inflated here first.
     */
    override fun initViews() {
        mBinding = ActivityTransactionBuyOrderDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    /**
     * Puts the page into the closed layout, with the cancel-result title and the buy-again button.
     */
    override fun showLoading() {
        showNormalStatus()
        mBinding.label26.text = resources.getString(StringRes.cancelResultTitle)
        mBinding.label22.text = resources.getString(StringRes.closedStatusText)
        mBinding.tvAgainBuy.visibility = View.VISIBLE
    }

    /**
     * Shows a centred toast and then closes the screen.
     */
    override fun hideLoading() {
        ToastUtils.showCenterToast(StringRes.closeToast)
        finish()
    }

    private lateinit var mBinding: ActivityTransactionBuyOrderDetailBinding

    override fun showOrderDetail(data: TransactionBuyOrderData) {

        // Clears any running countdown before re-rendering, so a repeat render cannot leave an old
        // timer ticking alongside a new one.
        stopCountdown()
        // Status 1 is pending payment with a countdown. -1 and -2 are closed with buy-again, -3 is
        // closed without it, and 2 and 3 are finished with delivery details. Any other value
        // matches no branch, so the previous layout stays.
        when (data.orderStatus) {
            1 -> {
                showCountdownStatus()
                startCountdown(data.remainTime)
                mBinding.label22.text = resources.getString(StringRes.pendingPayStatusText)
            }
            -2 -> {

                showNormalStatus()
                mBinding.tvAgainBuy.visibility = View.VISIBLE
                mBinding.label26.text = data.orderTitle
                mBinding.label22.text = resources.getString(StringRes.closedStatusText)
            }
            -1 -> {

                showNormalStatus()
                mBinding.tvAgainBuy.visibility = View.VISIBLE
                mBinding.label26.text = data.orderTitle
                mBinding.label22.text = resources.getString(StringRes.closedStatusText)
            }
            -3 -> {

                showNormalStatus()
                mBinding.label26.text = data.orderTitle
                mBinding.label22.text = resources.getString(StringRes.closedStatusText)
            }
            2, 3 -> {

                showNormalStatus()
                mBinding.label22.text = resources.getString(StringRes.finishedStatusText)
                mBinding.listLayout.visibility = View.VISIBLE
                mBinding.label26.text = data.orderTitle

                // The row hides when the password is empty, but its formatted text is still set.
                mBinding.tvBuyRolePassword.visibility =
                    if (TextUtils.isEmpty(data.childPassword)) View.GONE else View.VISIBLE
                mBinding.tvBuyRolePassword.text = getString(StringRes.childPasswordFormat, data.childPassword)

                mBinding.tvBuyGameServer.visibility =
                    if (TextUtils.isEmpty(data.getServiceName)) View.GONE else View.VISIBLE
                mBinding.tvBuyGameServer.text = getString(StringRes.gameServerFormat, data.getServiceName)

                // The account comes from the logged-in user's prefs, not from the order data.
                mBinding.tvBuyRoleAccount.visibility = View.VISIBLE
                mBinding.tvBuyRoleAccount.text =
                    getString(StringRes.roleAccountFormat, LoginUserPrefs.getAccount())

                // 支付方式
                when (data.payWay) {
                    // Both 0 and 3 map to payWayName0, and unmatched codes fall to
                    // payWayNameOther.
                    0 -> {
                        mBinding.label24.text = getString(StringRes.payWayName0)
                    }
                    1 -> {
                        mBinding.label24.text =
                            resources.getString(StringRes.payWayName1)
                    }
                    2 -> {
                        mBinding.label24.text =
                            resources.getString(StringRes.payWayName2)
                    }
                    3 -> {
                        mBinding.label24.text =
                            getString(StringRes.payWayName0)
                    }
                    4 -> {
                        mBinding.label24.text =
                            resources.getString(StringRes.payWayName4)
                    }
                    else -> {
                        mBinding.label24.text = getString(StringRes.payWayNameOther)
                    }
                }
            }
        }

        // When goodsInfo is null, the goods views keep whatever they showed before.
        data.goodsInfo?.let {

            mBinding.avatarImage.setImageURI(it.goodsImg)

            mBinding.label19.text = it.goodsName

            mBinding.label12.text = it.goodsContent

            // Only goodsType 1 shows the role-career label; every other type hides it.
            if (it.goodsType == 1) {

                mBinding.label25.visibility = View.VISIBLE

                mBinding.label25.text = it.roleCareer
            } else {
                mBinding.label25.visibility = View.GONE
            }

            // goodsPrice is divided by 100, so 12345 becomes 123.45. The spans below assume the
            // text ends with a point and two digits: for "¥123.45" (length 7) the symbol span
            // covers [0,1) and the tail span covers [4,7).
            val amountText =
                "¥" + NumberFormatter.formatTwoDecimals(
                    it.goodsPrice * 1.0 / 100
                )
            val amount = SpannableString(amountText)
            val unitSize =
                AbsoluteSizeSpan(resources.getDimensionPixelSize(DimenRes.currencySymbolSize))
            val amountSize =
                AbsoluteSizeSpan(resources.getDimensionPixelSize(DimenRes.goodsPriceTailSize))
            // INCLUSIVE_EXCLUSIVE means text inserted at the span start would take the size, but
            // text inserted at its end would not.
            amount.setSpan(unitSize, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            amount.setSpan(
                amountSize,
                amountText.length - 3,
                amountText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mBinding.label16.text = amount

            mBinding.label10.text = it.serviceName

            mBinding.label13.text = it.goodsId.toString()

            // label15 gets the same price as plain, unstyled text.
            mBinding.label15.text = amountText
        }

        mBinding.label17.text = data.sellUserName

        mBinding.label11.text = data.getServiceName

        mBinding.label18.text = data.goodsTypeStr

        // Example: goodsNum 2 shows "x2".
        mBinding.label14.text = "x" + data.goodsNum

        // 金额显示效果处理
        val orderMoney = "¥" + NumberFormatter.formatTwoDecimals(
            data.orderMoney * 1.0 / 100
        )
        // Same sizing as the goods price: the symbol gets one size and the last three characters
        // (the point and cents) get orderMoneyTailSize.
        val orderMoneySpan = SpannableString(orderMoney)
        val orderMoneyUnit =
            AbsoluteSizeSpan(resources.getDimensionPixelSize(DimenRes.currencySymbolSize))
        val orderMoneyShow =
            AbsoluteSizeSpan(resources.getDimensionPixelSize(DimenRes.orderMoneyTailSize))
        orderMoneySpan.setSpan(orderMoneyUnit, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        orderMoneySpan.setSpan(
            orderMoneyShow,
            orderMoney.length - 3,
            orderMoney.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.label01.text = orderMoneySpan

        mBinding.label21.text = data.orderNo

        // 	订单生成时间
        mBinding.label08.text = data.createTime
    }

    /**
     * [显示正常状态]
     */
    fun showNormalStatus() {
        // Shows the footer and shadowCard and hides the countdown side panels; showCountdownStatus
        // sets the opposite visibilities for these four views.
        StatusBarUtils.setStatusBarDark(this, false)
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.normalStatusBarColor))
        mBinding.footerLayout.visibility = View.VISIBLE
        mBinding.sideLayout.visibility = View.GONE
        mBinding.shadowPanel.visibility = View.GONE
        mBinding.shadowCard.visibility = View.VISIBLE
        mBinding.headerLayout.visibility = View.VISIBLE
        mBinding.bodyLayout.visibility = View.VISIBLE
    }

    /**
     * [显示倒计时状态]
     */
    fun showCountdownStatus() {
        // The return value of setStatusBarDark chooses between the countdown colour and the
        // fallback colour.
        if (StatusBarUtils.setStatusBarDark(this, true)) {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.countdownStatusBarColor))
        } else {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.countdownStatusBarFallbackColor))
        }
        mBinding.footerLayout.visibility = View.GONE
        mBinding.sideLayout.visibility = View.VISIBLE
        mBinding.shadowPanel.visibility = View.VISIBLE
        mBinding.shadowCard.visibility = View.GONE
        mBinding.headerLayout.visibility = View.VISIBLE
        mBinding.bodyLayout.visibility = View.VISIBLE
    }

    /**
     * [开始倒计时]
     */
    fun startCountdown(remainTime: Long) {
        // One extra second is added because the first tick fires at once and decrements first, so
        // remainTime 90 first shows "01:30". A remainTime below 0 leaves countdown at 0 or less,
        // and no timer starts.
        this.countdown = remainTime + 1
        if (countdown > 0) {

            // Stops any timer already running, so two timers never drive the same counter.
            stopCountdown()
            timer = Timer()

            // Delay 0, period 1000 ms. run executes on the Timer thread, so it only posts a
            // message and all view changes happen in handler.
            timer?.schedule(
                object : TimerTask() {

                    override fun run() {
                        // Uses what 0, which matches the removeMessages(0) in stopCountdown.
                        handler.sendEmptyMessage(0)
                    }
                },
                0,
                1000
            )
        }
    }

    /**
     * [取消倒计时]
     */
    fun stopCountdown() {
        // cancel does not remove messages already posted, so the queue is cleared separately
        // below.
        this.timer?.cancel()
        this.timer = null
        handler.removeMessages(0)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the ticks so handler does not update the views of a destroyed activity.
        stopCountdown()
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    /**
     * [绑定点击事件]
     */
    fun bindListeners() {

        // 返回键
        mBinding.ivBack.setOnFastClickListener {
            finish()
        }

        // label07 单击事件
        mBinding.label07.setOnClickListener {

            // Copies the order number that showOrderDetail put in label21; the toast appears only
            // when the copy call returns true.
            if (TokenStore.copyToClipboard(
                    mBinding.label21.text.toString(), this@TransactionBuyOrderDetailActivity
                )
            ) {
                ToastUtils.showCenterToast(StringRes.orderNoToast)
            }
        }

        //去支付
        mBinding.tvNowPay.setOnFastClickListener {

            // 弹出 支付界面
            val dialog = PayDialog(this@TransactionBuyOrderDetailActivity).apply {
                // The dialog gets the pending amount as both amount and discount, with a balance
                // of 0. Its callback calls presenter.onViewReady.
                setPayMethod(1)
                setAmount(presenter.getPendingAmount())
                setBalance(0)
                setDiscount(presenter.getPendingAmount())
                setOrderId(presenter.getOrderId().toString())
                setCallback {
                    presenter.onViewReady()
                }
            }
            dialog.show()
        }

        //取消订单
        mBinding.tvCancelOrder.setOnFastClickListener {

            CommonDialog(this@TransactionBuyOrderDetailActivity).apply {

                setTitleText(resources.getString(StringRes.cancelOrderDialogTitle))

                setPositiveText(resources.getString(StringRes.dialogPositiveText))

                setNegativeText(resources.getString(StringRes.dialogNegativeText))

                setCallback(object : CommonDialog.Callback {

                    // The positive button does nothing here; only the negative button acts, by
                    // calling confirmOrder.
                    override fun onPositive() {
                    }

                    override fun onNegative() {
                        presenter.confirmOrder()
                    }
                })

            }.show()
        }

        //删除订单
        mBinding.tvDeleteOrder.setOnFastClickListener {

            CommonDialog(this@TransactionBuyOrderDetailActivity).apply {

                setTitleText(resources.getString(StringRes.deleteOrderDialogTitle))

                setPositiveText(resources.getString(StringRes.dialogPositiveText))

                setNegativeText(resources.getString(StringRes.dialogNegativeText))

                setCallback(object : CommonDialog.Callback {

                    // As in the cancel dialog, only onNegative acts, here by calling cancelOrder.
                    override fun onPositive() {
                    }

                    override fun onNegative() {
                        presenter.cancelOrder()
                    }
                })

            }.show()
        }


        // 再次购买
        mBinding.tvAgainBuy.setOnFastClickListener {

            // Does nothing until the presenter holds order data. After that, a missing serverId
            // falls back to -1 and a missing service name to an empty string.
            if (null == presenter.getData()) {
                return@setOnFastClickListener
            }

            // 角色详情
            RoleDetailActivity.start(
                this@TransactionBuyOrderDetailActivity,
                presenter.getGoodsId(),
                presenter.getData()?.serverId ?: -1,
                presenter.getData()?.goodsInfo?.serviceName ?: ""
            )
        }

    }

    /**
     * Returns the launching intent.
     */
    override fun getData() = intent
}
