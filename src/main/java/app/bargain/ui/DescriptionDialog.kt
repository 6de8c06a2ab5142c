/*
 * Shows a caller-supplied HTML string in a WebView inside a dialog that is dp_331 wide and as tall
 * as its content. Touches outside the dialog do not close it, and its cancel button dismisses it.
 */
package app.bargain.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.ui.binding.BondDescriptionDialogBinding
import com.galravex.legendbox.R

class DescriptionDialog(context: Context, private val description: String) :
    Dialog(context, R.style.Dialog) {
    private lateinit var binding: BondDescriptionDialogBinding

    fun bindClickListeners() {
        binding.btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }

        })
    }

    fun loadDescription() {
        binding.webView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be set before loadDescription and bindClickListeners run, because both read
        // it; calling them before onCreate throws UninitializedPropertyAccessException.
        binding = BondDescriptionDialogBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val window = window
        // window can be null, so the size is applied only when a window exists.
        if (window != null) {
            window.setLayout(
                context.resources.getDimensionPixelSize(R.dimen.dp_331),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        setCanceledOnTouchOutside(false)

        loadDescription()
        bindClickListeners()
    }
}
