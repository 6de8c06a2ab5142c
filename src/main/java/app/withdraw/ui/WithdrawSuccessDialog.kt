/*
 * Shows the success card: a hint string with part of it colored, then the gross amount, fee rate,
 * fee and net amount derived from amount, percent and limit. These fields must be set before the
 * first show, because onCreate reads them. The action button calls the optional listener and then
 * dismisses, while the badge only dismisses.
 */
package app.withdraw.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import app.ids.ColorRes
import app.ids.DimenRes
import app.ids.StringRes
import app.ids.StyleRes
import app.ui.ViewUtils
import app.ui.binding.ItemCardBinding
import androidx.core.content.ContextCompat

class WithdrawSuccessDialog(context: Context) : Dialog(context, StyleRes.dialog_style) {

    lateinit var mBingding: ItemCardBinding
    var listener: OnConfirmListener? = null
    var amount: Int = 0
    var percent: Int = 0
    var limit: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBingding = ItemCardBinding.inflate(layoutInflater)
        setContentView(mBingding.root)

        window?.setLayout(context.resources.getDimensionPixelSize(DimenRes.dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)

        updateSuccessView()
        bindListeners()
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    fun updateSuccessView() {
        val fullText = context.resources.getString(StringRes.withdraw_success_hint)
        val spannable = SpannableString(fullText)
        // Colors characters 24 through 27 of the hint. setSpan throws if the resource text is
        // shorter than 28 characters, so every localized version of the string must be at least
        // that long.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.hint_highlight)),
            24,
            28,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBingding.labelThree.text = spannable

        val realWithdrawable = amount
        val feePercentage = percent
        val feeMin = limit

        // Integer division drops the remainder, so amount 1050 gives cash 10. With percent 5 the
        // fee is 0.5, which limit 1 raises to 1.0, so labelOne shows 9.0 plus the unit.
        var cash = realWithdrawable/100
        var fee = feePercentage * cash/100f
        // the fee never goes below the limit
        if (fee<=feeMin){
            fee = feeMin
        }

        mBingding.labelSix.text = "$cash"
        // labelTwo shows the undivided amount, while labelSix shows cash after the division by
        // 100.
        mBingding.labelTwo.text = "-$realWithdrawable"
        mBingding.labelFive.text = context.resources.getString(StringRes.fee_rate_format, "$feePercentage%")
        mBingding.labelFour.text = fee.toString() + context.resources.getString(StringRes.amount_unit)
        mBingding.labelOne.text = (cash - fee).toString() + context.resources.getString(StringRes.amount_unit)
    }

    fun bindListeners() {
        mBingding.badgeImage.setOnClickListener { dismiss() }
        ViewUtils.setFastClickListener(mBingding.actionButton) {
            listener?.onConfirm()
            dismiss()
        }
    }

    // 回调接口
    interface OnConfirmListener {
        fun onConfirm()
    }
}
