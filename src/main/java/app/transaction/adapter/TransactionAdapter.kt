/*
 * Binds a list of transaction child beans into RecyclerView rows. Each row shows the title, price,
 * detail, collect count, server, image and seller, plus a career label that is visible only when
 * type is 1. The list is fixed when the adapter is built, and onBindViewHolder reads it by
 * position. buildPriceText formats the price text for each row. Clicks go to one optional
 * callback, which the click lambda reads when the click happens, so setOnItemClickListener works
 * whether it is called before or after binding.
 */
package app.transaction.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemTranscationCenterBinding
import app.ui.gone
import app.ui.setOnFastClickListener
import app.ui.visible
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterBean

class TransactionAdapter(mdata: List<TransactionCenterBean.TransactionChildBean>) : RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>() {
    val items : List<TransactionCenterBean.TransactionChildBean> = mdata

    override fun getItemCount(): Int {
        // Both branches give the list size, so an empty list yields 0 rows.
        return if (items.isEmpty()) 0 else items.size
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder = TransactionViewHolder(ItemTranscationCenterBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.binding.tvName.text = items[position].commodity_title
        holder.binding.tvAmount.text = buildPriceText(holder.itemView.context,items[position].price)
        holder.binding.tvLevel.text = items[position].commodity_detail.toString()
        holder.binding.tvCollectNum.text = holder.itemView.context.getString(R.string.collect_num,items[position].collect_times)
        holder.binding.tvService.text=items[position].server_name.toString()
        holder.binding.icon.setImageURI(items[position].image)
        holder.binding.tvSellerName.text = holder.itemView.context.getString(R.string.deal_seller)+":"+items[position].username
        holder.binding.tvGameType.text = items[position].commodity_career
        // Visibility is set in both branches because holders are recycled, and a row reused from a
        // type 1 item would otherwise keep the label shown.
        if (items[position].type==1){
            holder.binding.tvGameType.visible()
        }
        else{
            holder.binding.tvGameType.gone()
        }
        holder.itemView.setOnFastClickListener{
            // The item is looked up by adapterPosition at click time rather than by the bound
            // position. getOrNull drops the click when that position is out of range, for example
            // -1 for no position, and ?. skips it when no listener is set.
            items.getOrNull(holder.adapterPosition)?.let { clickListener?.invoke(it) }
        }
    }

    inner class TransactionViewHolder(mBinding: ItemTranscationCenterBinding): RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding
    }

    /**
     * Fills the sell_amount string with the amount and shrinks the first character of the result
     * to 10dp (true selects dip units). The emptiness check avoids setting a span that ends at
     * index 1 on an empty string.
     */
    fun buildPriceText(context: Context, amount: String): SpannableString {
        val string = context.getString(R.string.sell_amount, amount)
        val spannableString = SpannableString(string)
        if (spannableString.isNotEmpty()) {
            val span = AbsoluteSizeSpan(10, true)
            spannableString.setSpan(
                span, 0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Null until setOnItemClickListener is called, and each call replaces the previous block.
     */
    private var clickListener: ((TransactionCenterBean.TransactionChildBean) -> Unit)? = null

    fun setOnItemClickListener(block: (TransactionCenterBean.TransactionChildBean) -> Unit) {
        clickListener = block
    }
}
