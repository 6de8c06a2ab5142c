package app.base.mvp

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.ids.ResourceIdTriple
import app.ui.binding.ButtonFrameBinding
import app.ui.setFastClickListener

class ConfirmDialog(context: Context) : Dialog(context, ResourceIdTriple.dialogTheme) {
    private var message: String? = null
    interface ConfirmListener{
        fun onConfirm()
    }

    private var confirmText: String?= null
    private var listener: ConfirmListener? = null
    fun setListener(btnClickEvents: ConfirmListener) {
        listener = btnClickEvents
    }

    fun setMessage(text: String) {
        message = text
    }

    private var _binding: ButtonFrameBinding? = null
    private val binding get() = _binding!!

    fun setupListeners() = binding.button.setFastClickListener {
        dismiss()
        listener?.onConfirm()
    }

    fun bindTexts() {
        confirmText?.let { binding.button.text = it }
        message?.let { binding.label.text = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ButtonFrameBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        window!!.run{
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(false)

        bindTexts()
        setupListeners()
    }
}
