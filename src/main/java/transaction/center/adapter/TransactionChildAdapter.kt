/*
 * Binds transaction child items into product-detail rows of a RecyclerView and passes row taps to
 * one optional listener. onCreateViewHolder inflates the binding, and onBindViewHolder fills every
 * field from the item at that position. setOnItemClickListener stores the callback, and the click
 * handler reads it only when a tap happens. Because of that, a listener set after the rows are
 * bound still receives taps.
 */
package transaction.center.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galravex.legendbox.R
import app.ui.binding.ProductDetailBinding
import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterBean
import app.ui.ViewUtils

class TransactionChildAdapter(val mdata: List<TransactionCenterBean.TransactionChildBean>) :
    RecyclerView.Adapter<TransactionChildAdapter.ChildViewHolder>() {

    private var clickListener: ((TransactionCenterBean.TransactionChildBean) -> Unit)? = null

    /**
     * 将金额文本的首个字符缩小为 10sp 显示
     */
    fun buildAmountText(mContext: Context, amount: String): SpannableString {
        // The span is applied to the formatted string, not the raw amount, so which character
        // shrinks depends on the sell_amount format.
        val display = mContext.getString(R.string.sell_amount, amount)
        val spannable = SpannableString(display)
        // Spanning range 0..1 of an empty string would be out of bounds, so an empty result is
        // returned unstyled.
        if (spannable.isNotEmpty()) {
            spannable.setSpan(
                AbsoluteSizeSpan(10, true),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        holder.mBinding.apply {
            ratingText.text = mdata[position].commodity_title
            titleText.text =
                buildAmountText(holder.itemView.context, mdata[position].price)

            priceText.text = mdata[position].commodity_detail.toString()
            authorText.text = holder.itemView.context.getString(
                R.string.collect_times,
                mdata[position].collect_times
            )
            statusText.text = mdata[position].server_name.toString()
            coverImage.setImageURI(mdata[position].image)
            countText.text =
                holder.itemView.context.getString(R.string.username) + ":" + mdata[position].username
            dateText.text = mdata[position].commodity_career
            // Only type 1 shows dateText and any other value hides it. Both branches run on every
            // bind, so a recycled row never keeps the visibility of its previous item.
            if (mdata[position].type == 1) {
                ViewUtils.show(dateText)
            } else {
                ViewUtils.hide(dateText)
            }
        }

        // The position is read from the holder at tap time rather than captured from the bind.
        // getOrNull drops a tap whose position is -1 or past the end of mdata, for example after
        // the list has shrunk.
        ViewUtils.setFastClickListener(holder.itemView) {
            clickListener?.run {
                mdata.getOrNull(holder.adapterPosition)?.let { this(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val lay = ProductDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChildViewHolder(lay)

    }

    fun setOnItemClickListener(block: (TransactionCenterBean.TransactionChildBean) -> Unit) {
        clickListener = block
    }

    /**
     * Both branches give mdata.size, because the empty case is 0 either way.
     */
    override fun getItemCount() = if (mdata.isEmpty()) 0 else mdata.size


    /**
     * Keeps the whole binding so onBindViewHolder can reach each view directly.
     */
    inner class ChildViewHolder(val mBinding: ProductDetailBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

    }

}
