package core.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.ui.binding.SingleDialogBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R

/**
 * Single-button dialog. Call setContent and setBtnClickEvents before show(), because the texts are
 * only applied once, in onCreate.
 */
class ConfirmDialog(context: Context) : Dialog(context, R.style.Dialog) {

    private lateinit var binding: SingleDialogBinding

    private var confirmText: String? = null
    private var clickListener: ClickListener? = null
    private var contentText: String? = null

    /**
     * Null fields leave the text from the layout in place.
     */
    private fun bindTexts() {
        confirmText?.let {
            binding.btnConfirm.text = it
        }
        contentText?.let {
            binding.tvRemindContent.text = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SingleDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only the button closes the dialog. A touch outside it is ignored.
        setCanceledOnTouchOutside(false)
        bindTexts()
        bindConfirmClick()
    }

    /**
     * 确认按钮点击
     * */
    private fun bindConfirmClick() {
        binding.btnConfirm.setOnFastClickListener {
            // The dialog closes even when no listener has been set.
            dismiss()
            clickListener?.onClick()
        }
    }

    fun setContent(text: String) {
        contentText = text
    }

    fun setBtnClickEvents(btnClickEvents: ClickListener) {
        clickListener = btnClickEvents
    }

    interface ClickListener {
        fun onClick()
    }
}
