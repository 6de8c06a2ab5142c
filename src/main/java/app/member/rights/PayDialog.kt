/*
 * Bottom-anchored dialog for buying or renewing membership. onCreate fills in the title, a partly
 * bold hint, the price and a computed expiry date, then wires the clicks. The chosen pay way lives
 * in payWay and is switched by the two option texts. Pressing pay closes the dialog, reports a
 * stats event that depends on isRenew, and passes payWay to the listener from setListener. If no
 * listener is set, paying only closes the dialog.
 */
package app.member.rights

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.ViewGroup
import app.report.StatsReporter
import app.ui.binding.DialogMemberPayBinding
import com.galravex.legendbox.R
import java.text.SimpleDateFormat
import java.util.Date

class PayDialog(
    private val mContext: Context,
    private val isRenew: Boolean,
    private val price: Int,
    private val days: Int,
    private val timestamp: Long
) : Dialog(mContext, R.style.Dialog) {

    /**
     * Lazy, so inflation waits until onCreate first uses the binding.
     */
    private val binding by lazy { DialogMemberPayBinding.inflate(layoutInflater) }

    private var listener: PayWayListener? = null

    // 1: Alipay, 2: the other pay way
    private var payWay: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Full width and content height; together with the bottom gravity below, this gives a
        // sheet anchored at the screen's foot.
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window!!.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        if (isRenew) {
            binding.titleText.text = context.resources.getString(R.string.renew_member)
        } else {
            binding.titleText.text = context.resources.getString(R.string.buy_member)
        }
        val hint = mContext.resources.getString(R.string.member_pay_hint)
        val spanText = SpannableString(hint)
        // Bold and dark colour cover the hint from index 7 to its end, so the hint string must
        // have at least 7 characters or setSpan throws.
        spanText.setSpan(StyleSpan(Typeface.BOLD), 7, hint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.setSpan(
            ForegroundColorSpan(Color.parseColor("#242424")),
            7,
            hint.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.memberRulesText.text = spanText
        val priceText = SpannableString("¥$price")
        // Shrinks only the first character, the ¥ sign, to 16; the true flag makes that size dip.
        priceText.setSpan(AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.priceText.text = priceText
        // Deadline: from the given timestamp (seconds) or now, plus the bought days
        var t = System.currentTimeMillis()
        if (timestamp > 0) {
            // The timestamp is in seconds and becomes milliseconds, e.g. 1,700,000 becomes
            // 1,700,000,000.
            t = timestamp * 1000
        }
        // Adds the bought days in milliseconds, e.g. 30 days adds 2,592,000,000 ms.
        t += days * 24 * 60 * 60 * 1000L
        val d = Date(t)
        // Formats as year-month-day using the device's default time zone and locale.
        val deadline = SimpleDateFormat("yyyy-MM-dd").format(d)
        binding.deadlineText.text = mContext.resources.getString(R.string.member_deadline, deadline)
        // Marks the Alipay text selected to match payWay's starting value of 1.
        binding.alipayText.isSelected = true
        bindClickListeners()
    }

    fun isRenewal(): Boolean = isRenew

    fun setListener(listener: PayWayListener?) {
        this.listener = listener
    }

    private fun bindClickListeners() {
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.alipayText.setOnClickListener {
            // Acts only when the choice changes, so tapping the current option again does nothing.
            if (payWay == 2) {
                payWay = 1
                binding.alipayIcon.setBackgroundResource(R.drawable.ic_circle_checked)
                binding.wechatIcon.setBackgroundResource(R.drawable.ic_circle_unchecked)
            }
        }
        binding.wechatText.setOnClickListener {
            if (payWay == 1) {
                payWay = 2
                binding.alipayIcon.setBackgroundResource(R.drawable.ic_circle_unchecked)
                binding.wechatIcon.setBackgroundResource(R.drawable.ic_circle_checked)
            }
        }
        binding.payText.setOnClickListener {
            // Dismisses first, then reports and calls back with 1 or 2.
            dismiss()
            if (isRenewal()) {
                // The event code differs between renewals and first purchases.
                StatsReporter.reportModuleSimple("4110", 2)
            } else {
                StatsReporter.reportModuleSimple("4106", 2)
            }
            listener?.onPay(payWay)
        }
    }

    /**
     * Callback for the pay button, given the selected pay way.
     */
    interface PayWayListener {
        fun onPay(payWay: Int)
    }
}
