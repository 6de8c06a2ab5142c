/*
 * Shows the membership page: in the not-member state it offers purchase, and in the member states
 * it shows expiry, sign-in tickets and rule text. The presenter is created from the launch extras,
 * and it delivers member data through showMemberInfo. showMemberInfo stores the bean and switches
 * the view groups on vipState. Purchase and renew taps open a PayDialog whose chosen channel goes
 * to presenter.buyMember, and showWechatPay hands order fields to WechatPayHelper. The result of a
 * WeChat payment comes back as an EventBus WechatPayEvent or through a confirm dialog, and both
 * end in presenter.pay or presenter.onPayFailed.
 */
package com.galravex.legendbox.main.member.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galravex.legendbox.R
import com.galravex.legendbox.main.member.bean.MemberInfoBean
import com.galravex.legendbox.main.user.coupon.view.UniversalCouponDetailActivity
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import core.base.MvpActivity
import core.common.app.ui.ConfirmDialog
import app.ui.binding.MemberBinding
import app.ui.binding.PopwindowMemberMoreBinding
import app.member.contract.MemberView
import app.member.contract.RechargeView
import app.member.presenter.MemberPresenter
import app.member.rights.PayDialog
import app.member.rights.PrivilegeAdapter
import app.member.rights.PrivilegeDialog
import app.member.rights.TicketAdapter
import app.home.span.CenteredImageSpan
import app.report.StatsReporter
import app.share.pay.WechatPayEvent
import app.share.pay.WechatPayHelper
import app.util.ToastUtil
import app.ui.setOnFastClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemberActivity : MvpActivity<RechargeView>(), MemberView {
    /**
     * Returns true so that wechatPayStatusCallback below can receive WechatPayEvent, as long as
     * the base class registers the activity when this is true.
     */
    override fun useEventBus() = true

    /**
     * Lazy, so the binding is inflated on first use in initData, and initView and showMemberInfo
     * reuse that same instance.
     */
    private val binding: MemberBinding by lazy {
        MemberBinding.inflate(layoutInflater)
    }
    /**
     * Both lateinit fields are set only in initView, so bindClickListeners and showMorePopup must
     * run after it.
     */
    private lateinit var popWindow: PopupWindow
    private lateinit var popwindowBinding: PopwindowMemberMoreBinding
    /**
     * Stays null until showMemberInfo runs; until then the purchase buttons and the
     * privilege-count tap do nothing.
     */
    private var memberInfo: MemberInfoBean? = null

    override fun initData() {
        setContentView(binding.root)
    }

    override fun initView() {
        popwindowBinding = PopwindowMemberMoreBinding.inflate(LayoutInflater.from(this))
        // Focusable popup as wide as dp_136 and as tall as its content; showMorePopup uses the
        // same dp_136 to compute its offset, so change the two together.
        popWindow = PopupWindow(
            popwindowBinding.root,
            resources.getDimensionPixelOffset(R.dimen.dp_136),
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        // Gives the popup a background drawable so that, together with isOutsideTouchable, a touch
        // outside the popup can dismiss it.
        popWindow.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
        popWindow.isOutsideTouchable = true

        val drawable = ContextCompat.getDrawable(this, R.drawable.dot_644935)
        drawable?.setBounds(
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.dp_3),
            resources.getDimensionPixelSize(R.dimen.dp_3)
        )
        // The first of the two leading spaces is replaced by the dot drawable below (span 0..1),
        // and the second stays as a gap before the text.
        val hint = "  " + resources.getString(R.string.member_hint2)
        val spannableString = SpannableString(hint)
        val span = CenteredImageSpan(drawable, 1)
        spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvHint2.text = spannableString
        // A transparent background lets the page behind show through the web view.
        binding.webviewTicketRules.setBackgroundColor(Color.TRANSPARENT)
        // Runs last because it uses popwindowBinding, which is created at the top of initView.
        bindClickListeners()
    }

    override fun createPresenter(): RechargeView {
        // Passes the launch extras, including the "source" int put by start, which may be null if
        // the activity was started some other way.
        return MemberPresenter(this, this, intent.extras)
    }

    /**
     * Builds the dialog from the last stored memberInfo, so it shows the price, days and endTime
     * of the latest load; isRenew defaults to false for the open buttons.
     */
    fun showMemberDialog(isRenew: Boolean = false) {
        memberInfo?.let {
            val dialog = PayDialog(
                this,
                isRenew,
                it.price,
                it.days,
                it.endTime
            )
            dialog.setListener(object : PayDialog.PayWayListener {
                override fun onPay(channel: Int) {
                    // The chosen channel goes straight to the presenter; the dialog itself starts
                    // no payment.
                    presenter.buyMember(channel)
                }
            })
            dialog.show()
        }
    }

    fun bindClickListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvClickUnderstand.setOnClickListener {
            StatsReporter.reportModuleDeed("4104", 2)
            GameSupportListActivity.start(this)
        }
        binding.tvMemberPrivilegeNum.setOnClickListener {
            // Opens the dialog at its default position; the privilege list inside showMemberInfo
            // opens it at the tapped index instead.
            memberInfo?.rightsList?.let {
                val dialog = PrivilegeDialog(this, it)
                dialog.show()
            }
        }
        binding.ivMore.setOnClickListener { showMorePopup() }
        // Both exchange entries (this popup item and tvExchangeMember) start
        // ExchangeMemberActivity with the same third argument, 1.
        popwindowBinding.tvUserTicket.setOnClickListener {
            ExchangeMemberActivity.start(
                this,
                presenter.getSourceCode(),
                1
            )
            popWindow.dismiss()
        }
        popwindowBinding.tvBuyRecord.setOnClickListener {
            MemberBuyRecordActivity.start(this)
            popWindow.dismiss()
        }
        binding.tvDetail.setOnClickListener { UniversalCouponDetailActivity.start(this) }
        binding.tvSignRule.setOnClickListener { GameSupportListActivity.start(this) }
        binding.tvExchangeMember.setOnClickListener {
            StatsReporter.reportModuleDeed("4105", 2)
            ExchangeMemberActivity.start(
                this,
                presenter.getSourceCode(),
                1
            )
        }
        // tvOpenMember and tvNowOpen report the same code and both open the dialog in non-renew
        // mode; only tvRenew passes true.
        binding.tvOpenMember.setOnFastClickListener {
            StatsReporter.reportModuleDeed("4103", 2)
            showMemberDialog()
        }
        binding.tvNowOpen.setOnFastClickListener {
            StatsReporter.reportModuleDeed("4103", 2)
            showMemberDialog()
        }
        binding.tvRenew.setOnFastClickListener {
            StatsReporter.reportModuleDeed("4109", 2)
            showMemberDialog(true)
        }
    }

    override fun shouldUseImmersiveBar() = true

    override fun shouldFitSystemWindows() = true

    /**
     * Title, coupon total and memberInfo are updated for any vipState, but views are switched only
     * for 0, 1 and 2; any other value leaves the previous layout showing.
     */
    override fun showMemberInfo(data: MemberInfoBean) {
        memberInfo = data
        binding.tvTitle.text = data.title
        binding.tvTicketMoney.text = data.totalCoupons.toString()
        // Each branch sets visibility for the views it owns, so a reload that moves from one state
        // to another hides the other state's groups.
        when (data.vipState) {
            0 -> { //未开通会员
                binding.clMemberIntrduction.visibility = View.VISIBLE
                binding.clNotMemberContent.visibility = View.VISIBLE
                binding.clMemberInfo.visibility = View.GONE
                binding.clMemberContent.visibility = View.GONE
                binding.bottomBtn.visibility = View.VISIBLE
                binding.tvNowOpen.visibility = View.VISIBLE
                binding.tvExchangeMember.visibility = View.VISIBLE
                binding.tvRenew.visibility = View.GONE

                val hint = resources.getString(
                    R.string.member_hint1,
                    data.sendCoupon,
                    data.gameCount
                )
                val spannableString = SpannableString("  $hint")
                // The start offset comes from hint but is applied to the string with the two-space
                // prefix, so it lands two characters earlier in the text than in hint. If "于" is
                // absent, indexOf gives -1 and the colour starts at index 2. Example: "于" at 5 in
                // hint starts the colour at 8.
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF4D4D")),
                    hint.indexOf("于") + 3, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Same dot prefix as tvHint2 in initView: the drawable is bounded to dp_3 square
                // and replaces the first of the two leading spaces.
                val drawable = ContextCompat.getDrawable(this, R.drawable.dot_644935)
                drawable?.setBounds(
                    0,
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    resources.getDimensionPixelSize(R.dimen.dp_3)
                )
                val span = CenteredImageSpan(drawable, 1)
                spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvHint1.text = spannableString

                binding.tvOpenMember.text = resources.getString(
                    R.string.open_member,
                    data.price,
                    data.days
                )
                // A null rule loads an empty page instead of leaving the previous HTML.
                binding.webviewMemberRules.loadDataWithBaseURL(
                    null, data.rule ?: "",
                    "text/html", "utf-8", null
                )

                binding.tvNowOpen.text = resources.getString(
                    R.string.open_member,
                    data.price,
                    data.days
                )
                // When the switch is on but rightsList is null, the header and list stay visible
                // with no adapter set.
                if (data.rightsSwitch == 1) {
                    binding.tvMemberPrivilege.visibility = View.VISIBLE
                    binding.tvComingSoon.visibility = View.VISIBLE
                    binding.rvMemberPrivilege.visibility = View.VISIBLE
                    data.rightsList?.let { list ->
                        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                        binding.rvMemberPrivilege.layoutManager = layoutManager
                        val privilegeAdapter = PrivilegeAdapter(this, list).also {
                            binding.rvMemberPrivilege.adapter = it
                        }
                        privilegeAdapter.setListener(object : PrivilegeAdapter.PrivilegeClickListener {
                            override fun onPrivilegeClick(pos: Int) {
                                // The dialog is opened at the tapped position, so pos must index
                                // into the same list the adapter was built from.
                                data.rightsList?.let { PrivilegeDialog(this@MemberActivity, it, pos).show() }
                            }
                        })
                    }
                } else {
                    binding.tvMemberPrivilege.visibility = View.GONE
                    binding.tvComingSoon.visibility = View.GONE
                    binding.rvMemberPrivilege.visibility = View.GONE
                }
            }
            1, 2 -> { //已开通会员
                binding.clMemberIntrduction.visibility = View.GONE
                binding.clNotMemberContent.visibility = View.GONE
                binding.clMemberInfo.visibility = View.VISIBLE
                binding.clMemberContent.visibility = View.VISIBLE
                // State 1 shows the remaining-days text and hides the bottom button. State 2 hides
                // that text and shows price and renew, with tvRenew in place of tvNowOpen and
                // tvExchangeMember.
                if (data.vipState == 1) {
                    binding.tvMemberTime.visibility = View.VISIBLE
                    binding.bottomBtn.visibility = View.GONE
                    binding.tvMemberExpireTime.text = resources.getString(
                        R.string.member_expire_time,
                        data.endDate
                    )
                    binding.tvMemberTime.text = data.memberTime
                    val text = resources.getString(
                        R.string.remain_ticket_can_draw,
                        data.remainCoupons
                    )
                    // The colour runs from index 2 up to the first "元", so the formatted string
                    // must contain "元" at index 2 or later for setSpan to accept the range.
                    val index = text.indexOf("元")
                    val spannableString = SpannableString(text)
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#F9593C")),
                        2, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.tvRechargeTicketNum.text = spannableString
                } else {
                    binding.tvMemberTime.visibility = View.GONE
                    binding.bottomBtn.visibility = View.VISIBLE
                    binding.tvMemberPrice.visibility = View.VISIBLE
                    binding.tvRenew.visibility = View.VISIBLE
                    binding.tvNowOpen.visibility = View.GONE
                    binding.tvExchangeMember.visibility = View.GONE
                    binding.tvMemberExpireTime.text = resources.getString(
                        R.string.member_expire_time2,
                        data.endDate
                    )
                    binding.tvRechargeTicketNum.text = resources.getString(R.string.member_expire_can_not_draw)
                    // Example: with price 30 and days 30 the text is "¥30/30天", and the size span
                    // covers indices 1 to 3, that is "30". If price prints with decimals, as in
                    // "30.0", all of those characters are enlarged.
                    val memberPrice = "¥${data.price}/${data.days}天"
                    val spannableString = SpannableString(memberPrice)
                    spannableString.setSpan(
                        AbsoluteSizeSpan(24, true),
                        1, (data.price.toString().length + 1), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.tvMemberPrice.text = spannableString
                }

                binding.tvMemberPrivilegeNum.text = resources.getString(
                    R.string.member_privilege_num,
                    data.rightsCount
                )

                binding.webviewTicketRules.loadDataWithBaseURL(
                    null, data.receiveExplain ?: "",
                    "text/html", "utf-8", null
                )
                binding.webviewMemberSingExplain.loadDataWithBaseURL(
                    null, data.signExplain ?: "",
                    "text/html", "utf-8", null
                )
                // A new GridLayoutManager and adapter are created on every load, so a reload
                // replaces the old listener and its captured data.
                data.signList?.let { signList ->
                    val layoutManager = GridLayoutManager(this, 4)
                    binding.rvRechargeTicket.layoutManager = layoutManager
                    TicketAdapter(this, signList).also {
                        binding.rvRechargeTicket.adapter = it
                        it.setOnTicketClickListener(object : TicketAdapter.OnTicketClickListener {
                            override fun onItemClick(pos: Int) {
                                // Uses the data captured when this adapter was bound. Only state 1
                                // reacts: ticket state 0 shows a wait toast, state 1 reloads
                                // member info, and any other ticket state does nothing.
                                if (data.vipState == 1) {
                                    data.signList?.let { s ->
                                        if (s[pos].state == 0) {
                                            ToastUtil.showResIdToast(R.string.wait_draw_time)
                                        }
                                        if (s[pos].state == 1) {
                                            presenter.loadMemberInfo()
                                        }
                                    }
                                } else {
                                    ToastUtil.showResIdToast(R.string.please_renew_member)
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    override fun showWechatPay(data: WechatRechargeResponsBean) {
        // Only passes the presenter's order fields through in this order; the payment result
        // arrives later as a WechatPayEvent.
        WechatPayHelper.pay(
            this, data.appId, data.partnerId,
            data.prepayId, data.noncestr, data.timestamp, data.sign
        )
    }

    /**
     * Asks the user whether payment finished. Confirm calls pay(2), the same call a WechatPayEvent
     * with code 0 makes, and cancel calls pay(1).
     */
    override fun onPayStatusUpdated() {
        val dialog = ConfirmDialog(this)
        dialog.setTitle(resources.getString(R.string.is_pay_finish))
        dialog.setConfirmText(resources.getString(R.string.pay_finish))
        dialog.setCancelText(resources.getString(R.string.not_pay_finish))
        dialog.setConfirmTextColor(ContextCompat.getColor(this, R.color.color_C08E3F))
        dialog.setCancelTextColor(ContextCompat.getColor(this, R.color.color_656565))
        dialog.setListener(object : ConfirmDialog.ConfirmDialogListener {
            override fun onConfirm() {
                presenter.pay(2)
            }

            override fun onCancel() {
                presenter.pay(1)
            }

        })
        dialog.show()
    }

    fun showMorePopup() {
        // Skips the call while the popup is already open, so a second tap on ivMore does not show
        // it again.
        if (!popWindow.isShowing) {
            // Moves the dp_136-wide popup left so that its right edge lines up with ivMore's right
            // edge, then 5dp further. Example: dp_136 = 136px, icon width 40px and dp_5 = 5px give
            // -(136 - 40) - 5 = -101.
            val xOffset = -(resources.getDimensionPixelOffset(R.dimen.dp_136) -
                    binding.ivMore.width) - resources.getDimensionPixelOffset(R.dimen.dp_5)
            popWindow.showAsDropDown(binding.ivMore, xOffset, 0, Gravity.START)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Acts only on an OK result for request code 1, which is also the third argument both
            // exchange entries pass to ExchangeMemberActivity.start.
            if (requestCode == 1) {
                presenter.cancelRequests()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wechatPayStatusCallback(event: WechatPayEvent) {
        // Codes other than 0, -1 and -2 are ignored; runs on the main thread because the presenter
        // calls may update views.
        when (event.code) {
            0 -> presenter.pay(2)
            -1, -2 -> presenter.onPayFailed()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, source: Int) {
            // Puts the "source" extra that createPresenter passes to MemberPresenter.
            val intent = Intent(context, MemberActivity::class.java).apply {
                putExtra("source", source)
            }
            context.startActivity(intent)
        }
    }
}
