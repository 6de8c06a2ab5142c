/*
 * A bottom dialog for entering a new price: it shows the current price as styled text above a
 * cover image, and hands the typed text to a callback when commit is tapped. Price and cover come
 * from the secondary constructor and are read once in onCreate, so they must be set before the
 * dialog is shown. The callback is looked up at each tap, so setOnConfirmListener can be called at
 * any time. Commit does not close the dialog; here only the exit button dismisses it.
 */
package app.collection.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.R
import app.ui.addTextWatcher
import app.ui.binding.DialogSellUpdatePriceBinding
import app.ui.setFastClickListener

class CoinPriceDialog(context: Context) : Dialog(context, R.style.BottomDialog) {

    private var price = ""

    private var gameCover = ""
    private var onConfirm: ((String) -> Unit)? = null

    constructor(context: Context, price: String, game_cover: String) : this(context) {
        this.price = price
        this.gameCover = game_cover
    }

    /**
     * Formats the amount through the now_price string, then styles fixed character ranges. Indices
     * 0–1 are set at 15dp, index 2 at 10dp, and index 3 to the end in price_color. For example,
     * text of length 8 gets 15, 15, 10, then coloured indices 3–7. The isNotEmpty check only skips
     * styling for empty text.
     */
    private fun buildPriceText(amount: String): SpannableString {
        val text = context.getString(R.string.now_price, amount)
        val spannableString = SpannableString(text)
        if (spannableString.isNotEmpty()) {
            val priceSizeSpan1 = AbsoluteSizeSpan(15, true)
            spannableString.setSpan(priceSizeSpan1, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val priceSizeSpan2 = AbsoluteSizeSpan(10, true)
            spannableString.setSpan(priceSizeSpan2, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.price_color)),
                3,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindListeners() {
        // The field text is passed unchanged, without trimming or number parsing, and the dialog
        // stays open afterwards.
        mBinding.dialogCommit.setFastClickListener {
            onConfirm?.invoke(mBinding.dialogEditUpdatePrice.text.toString())
        }
        mBinding.dialogIvExit.setFastClickListener {
            this@CoinPriceDialog.dismiss()
        }

        // the listener goes to the first callback slot, the others keep their defaults
        mBinding.dialogEditUpdatePrice.addTextWatcher({
            // Commit is enabled only while the field holds text, so an empty price cannot be
            // submitted.
            mBinding.dialogCommit.isEnabled = !(it.isNullOrEmpty())
        })

        mBinding.clearEditImage.setOnClickListener {
            mBinding.dialogEditUpdatePrice.setText("")
        }
    }

    fun setOnConfirmListener(action: (String) -> Unit) {
        onConfirm = action
    }

    /**
     * Assigned in onCreate before bindListeners runs. Any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: DialogSellUpdatePriceBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogSellUpdatePriceBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Full width, content height and bottom gravity place the window as a sheet along the
        // bottom edge.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setGravity(Gravity.BOTTOM)

        mBinding.dialogTvOldPrice.text = buildPriceText(price)
        mBinding.srcImage.setImageURI(gameCover)
        bindListeners()
    }
}
