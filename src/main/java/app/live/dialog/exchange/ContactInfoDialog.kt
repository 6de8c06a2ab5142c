/*
 * Full-width dialog that cannot be cancelled and collects phone, qq and wx fields. On confirm it
 * passes them, trimmed, to listener. The close icon dismisses the dialog, while confirm leaves it
 * open for the listener to close.
 */
package app.live.dialog.exchange

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.ui.binding.ExchangeInfoDialogBinding
import com.galravex.legendbox.R

/**
 * 联系信息对话框
 */
class ContactInfoDialog(context: Context) : Dialog(context, R.style.Dialog) {

    /**
     * Inflated lazily, on first use in onCreate through setContentView.
     */
    private val binding by lazy { ExchangeInfoDialogBinding.inflate(layoutInflater) }

    var listener: Listener? = null

    interface Listener {
        fun onSubmit(phone: String, qq: String, wx: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        bindViews()
    }

    private fun bindViews() {
        binding.ivCloseInfo.setOnClickListener {
            dismiss()
        }
        binding.btnConfirmExchange.setOnClickListener {
            // 获取用户输入的联系方式
            val phone = binding.etPhone.text.toString().trim()
            val qq = binding.etQq.text.toString().trim()
            val wx = binding.etWx.text.toString().trim()

            // 调用回调方法，将联系方式传出
            listener?.onSubmit(phone, qq, wx)
        }
    }
}
