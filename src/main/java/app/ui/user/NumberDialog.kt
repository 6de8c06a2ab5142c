/*
 * Shows a fixed-width dialog with an amount written into a formatted string, a dismiss control and
 * a confirm button. The confirm button calls a listener that is set from outside.
 */
package app.ui.user

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.ids.AppContext
import app.ids.DimenRes
import app.ids.ResourceIdTriple
import app.ids.StringRes
import app.ui.binding.ItemActionBinding

class NumberDialog(context: Context, private val amount: Int) : Dialog(context, ResourceIdTriple.dialogStyle) {
    lateinit var binding: ItemActionBinding
    /**
     * Set through setOnConfirmListener. The confirm button assumes this is set before it is
     * tapped.
     */
    private var listener: Listener? = null

    interface Listener {
        fun onConfirm()
    }

    fun setOnConfirmListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ItemActionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val window = window
        window?.setLayout(context.resources.getDimensionPixelSize(DimenRes.dialogWidth), ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
        showAmount()
        setupListeners()
    }

    fun setupListeners() {
        binding.textOne.setOnClickListener { dismiss() }
        // Confirm does not close the dialog by itself; closing is left to the listener.
        binding.actionButton.setOnClickListener { listener!!.onConfirm() }
    }

    fun showAmount() {
        // The string is read from the app-wide context, not the dialog's context. An amount of 5
        // fills the format with "5".
        binding.textTwo.text = AppContext.get().resources.getString(StringRes.amountFormat, Integer.toString(amount))
    }

}
