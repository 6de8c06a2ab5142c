/*
 * Shows a withdrawal-success dialog with a fixed width and a confirm button. onCreate inflates the
 * binding, then sets the size and wires the button. The button calls the stored listener before
 * dismissing the dialog.
 */
package app.ui.dialog.withdraw

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.ui.binding.DialogWithdrawSuccessBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R

//提现成功弹窗
class WithdrawSuccessDialog2(context: Context) : Dialog(context, R.style.Dialog) {
    private lateinit var mBingding: DialogWithdrawSuccessBinding
    private var listener: OnConfirmListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBingding = DialogWithdrawSuccessBinding.inflate(layoutInflater)
        setContentView(mBingding.root)
        window?.setLayout(context.resources.getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT)
        // An outside tap does not close the dialog, but back still cancels it because cancelable
        // is left unchanged.
        setCanceledOnTouchOutside(false)
        setupViews()
        bindConfirmButton()
    }

    fun bindConfirmButton() {
        // The listener is looked up on each click, so setListener works before or after show; it
        // runs before dismiss.
        mBingding.btnWithdraw.setOnFastClickListener {
            getListener()?.onConfirm()
            dismiss()
        }
    }

    fun getListener(): OnConfirmListener? {
        return listener
    }

    fun setListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    fun setupViews(){

    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
