/*
 * Shows a fixed introduction layout in a dialog of the app's Dialog style. It is sized to a
 * dimension-resource width and a wrapped height, and it closes from its close icon but not from
 * touches outside.
 */
package app.ui.dialog.withdraw

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import app.client.core.databinding.DialogDealCoinIntrductionBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R

class DealCoinIntroDialog(context: Context) : Dialog(context, R.style.Dialog) {

    private lateinit var binding: DialogDealCoinIntrductionBinding

    /**
     * Relies on onCreate having set binding first; if called earlier, the lateinit access throws.
     */
    fun bindListeners() {
        binding.ivClose.setOnFastClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogDealCoinIntrductionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.let {
            it.setLayout(context.resources.getDimensionPixelSize(R.dimen.dp_285), WindowManager.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(false)
        bindListeners()
    }
}
