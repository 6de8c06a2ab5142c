/*
 * Shows a dialog with a fixed width that stays open when the user touches outside it, states a
 * purchase count and passes the confirm tap to a listener supplied by the caller. The count is
 * fixed when the dialog is constructed, while the layout is inflated, sized and filled in
 * onCreate. Register the listener with setOnConfirmListener before the buy button can be tapped,
 * because that tap force-unwraps it; the cancel button only dismisses.
 */
package app.bargain.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.client.core.AppGlobal
import app.ui.binding.DickerExceedSellingDialogBinding
import com.galravex.legendbox.R

class ExceedSellingDialog : Dialog {
    private lateinit var mBingding: DickerExceedSellingDialogBinding
    private val buyNum: Int
    /**
     * Anyone can read this, but it can only be assigned through setOnConfirmListener.
     */
    var listener: OnConfirmListener? = null
        private set

    constructor(context: Context, buyNum: Int) : super(context, R.style.Dialog) {
        this.buyNum = buyNum
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBingding = DickerExceedSellingDialogBinding.inflate(layoutInflater)

        setContentView(mBingding.root)
        // The width comes from the dp_331 dimension resource, and the height follows the content.
        window?.setLayout(
            context.resources.getDimensionPixelSize(R.dimen.dp_331),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setCanceledOnTouchOutside(false)
        showBuyNum()
        bindClickListeners()
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    private fun bindClickListeners() {
        mBingding.btnCannel.setOnClickListener {
            dismiss()
        }
        mBingding.btnBuy.setOnClickListener {
            // This does not dismiss the dialog, so closing it after confirming is left to the
            // listener.
            listener!!.onConfirm()
        }
    }

    private fun showBuyNum() {
        // The count is formatted into the go_to_buy string resource as its single argument.
        mBingding.tvBuyNum.text = AppGlobal.getApplicationContext().resources.getString(R.string.go_to_buy, buyNum.toString())

    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
