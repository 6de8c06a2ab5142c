/*
 * Full-width confirmation dialog that cannot be cancelled and shows the text given at
 * construction. Cancel dismisses it, while confirm only notifies listener and leaves dismissal to
 * it.
 */
package app.live.dialog.exchange

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import app.ui.binding.DialogExchangeBinding
import com.galravex.legendbox.R

class ExchangeDialog(context: Context, private var text: String) : Dialog(context, R.style.Dialog) {
    interface Listener { fun onConfirm() }
    var listener: Listener? = null

    private val binding by lazy { DialogExchangeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The window is non-null once onCreate runs. Setting the layout after setContentView
        // stretches the dialog to the full screen width.
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        bindViews()
    }

    private fun bindViews() {
        val tvContent: TextView = binding.tvContent
        tvContent.text = text
        binding.btnCancel.setOnClickListener { dismiss() }
        // With no listener set, confirm does nothing and the dialog stays open.
        binding.btnConfirm.setOnClickListener { listener?.onConfirm() }
    }
}
