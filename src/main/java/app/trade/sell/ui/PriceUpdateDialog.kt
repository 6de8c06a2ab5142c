/*
 * Shows a full-width dialog at the bottom of the screen that displays the current price and a game
 * cover and takes a new price. The secondary constructor stores both values before show() triggers
 * onCreate, which renders them. The commit button hands the typed text to the listener registered
 * through setOnConfirmListener. Only the close icon dismisses the dialog.
 */
package app.trade.sell.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.addTextChangeListener
import app.ui.binding.DialogSellUpdatePriceBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R

/**
 * Description: 修改价格Dialog
 *
 */
class PriceUpdateDialog(context: Context) : Dialog(context, R.style.Dialog) {

    /**
     * Assigned in onCreate, so nothing may touch binding before the dialog has been created.
     */
    private lateinit var binding: DialogSellUpdatePriceBinding
    private var price: String = ""
    private var gameCover: String = ""

    private var confirmListener: ((price: String) -> Unit)? = null

    constructor(context: Context, price: String, gameCover: String) : this(context) {
        this.price = price
        this.gameCover = gameCover
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSellUpdatePriceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set after setContentView so the window spans the screen width and sits at the bottom.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setGravity(Gravity.BOTTOM)
        binding.dialogTvOldPrice.text = formatPrice(this.price)
        binding.srcImage.setImageURI(gameCover)
        setupListeners()
    }

    private fun setupListeners() {
        binding.dialogCommit.setOnFastClickListener {
            // Passes the raw text without checks and leaves the dialog open, so the caller decides
            // when to dismiss it.
            confirmListener?.invoke(binding.dialogEditUpdatePrice.text.toString())
        }

        binding.dialogIvExit.setOnFastClickListener {
            dismiss()
        }

        binding.dialogEditUpdatePrice.addTextChangeListener({
            // Commit is enabled whenever the field holds at least one character.
            binding.dialogCommit.isEnabled = !it.isNullOrEmpty()
        })

        binding.clearEditImage.setOnClickListener {
            binding.dialogEditUpdatePrice.setText("")
        }
    }

    /**
     * Splits the now_price string into spans: indices 0–2 at 15dp, index 2 at 10dp, and index 3 to
     * the end in color_FE4F4F. For an 8-character result, that gives 2, 1 and 5 characters.
     */
    private fun formatPrice(price: String): SpannableString {
        val content = context.getString(R.string.now_price, price)
        return SpannableString(content).apply {
            if (length > 0) {
                setSpan(AbsoluteSizeSpan(15, true), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(10, true), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FE4F4F)),
                    3,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * The listener is read at click time, so it may be set before or after the dialog is shown.
     */
    fun setOnConfirmListener(action: (String) -> Unit) {
        confirmListener = action
    }
}
