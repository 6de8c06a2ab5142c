/*
 * Shows a withdrawal summary computed from amount, percent, limit and status. These must be set
 * before the first show, because onCreate reads them once; calling updateStatusView again
 * refreshes the texts. The button calls the optional listener and then dismisses, while the icon
 * only dismisses.
 */
package app.withdraw.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.ids.DimenRes
import app.ids.StringRes
import app.ids.StyleRes
import app.ui.ViewUtils
import app.ui.binding.ItemInfoBinding

class WithdrawStatusDialog(context: Context) : Dialog(context, StyleRes.dialog_style) {

    lateinit var mBingding: ItemInfoBinding
    var listener: OnConfirmListener? = null
    var amount: Int = 0
    var percent: Int = 0
    var limit: Float = 0f
    /**
     * Only the value 2 is checked: it hides the fee rows and shows the amount times 100.
     */
    var status: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBingding = ItemInfoBinding.inflate(layoutInflater)
        setContentView(mBingding.root)

        window?.setLayout(
            context.resources.getDimensionPixelSize(DimenRes.status_dialog_width),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setCanceledOnTouchOutside(false)

        updateStatusView()  // 根据状态设置UI
        bindListeners()
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    fun updateStatusView() {
        val realWithdrawable = amount
        val feePercentage = percent
        val feeMin = limit

        // Worked example: amount 200, percent 3 and limit 5 give a fee of 6.0, which stays above
        // the limit, so detailText1 shows 194.0. With percent 2 the fee of 4.0 is raised to 5.0.
        var fee = feePercentage * realWithdrawable / 100f
        // the fee never goes below the limit
        if (fee <= feeMin) fee = feeMin

        mBingding.detailText6.text = "$realWithdrawable"
        mBingding.detailText3.text = "$realWithdrawable"
        mBingding.detailText5.text = context.resources.getString(StringRes.fee_rate_format, "$feePercentage%")
        mBingding.detailText4.text = fee.toString()
        mBingding.detailText1.text = (realWithdrawable - fee).toString()

        if (status == 2) {
            mBingding.detailText5.visibility = View.GONE
            mBingding.detailText4.visibility = View.GONE
            // This overwrites the net amount set above, so amount 200 shows 20000.
            mBingding.detailText1.text = "${realWithdrawable * 100}"
            mBingding.detailText2.text = context.resources.getString(StringRes.scaled_amount_label)
        }
    }

    fun bindListeners() {
        // The icon closes without calling the listener, and it uses a plain click listener rather
        // than the fast-click helper.
        mBingding.icon.setOnClickListener { dismiss() }
        ViewUtils.setFastClickListener(mBingding.button) {
            listener?.onConfirm()
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
