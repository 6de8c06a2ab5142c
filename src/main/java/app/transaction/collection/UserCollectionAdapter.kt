/*
 * Binds a mutable list of CollectionListBean.Data into rows showing title, formatted price, a
 * level or number line, game and server, image and status. Rows of type 1 show the career tag and
 * use the level label, and all other types hide the tag and use the number label. Taps and long
 * presses are reported by position to an optional ItemClickListener that is set after
 * construction. Items are read directly from the list, so the caller must notify the adapter after
 * changing it.
 */
package app.transaction.collection

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemUserCollectionBinding
import app.ui.gone
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean

/**
 * Held by reference; getItemCount and onBindViewHolder always read the current contents.
 */
class UserCollectionAdapter(private var items: MutableList<CollectionListBean.Data>) :
    RecyclerView.Adapter<UserCollectionAdapter.ItemViewHolder>() {

    /**
     * Null until setOnItemClickListener is called; until then the safe calls below drop clicks.
     */
    private var itemClickListener: ItemClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemUserCollectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    fun setOnItemClickListener(itemClick: ItemClickListener) {
        itemClickListener = itemClick
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = items[position]
        holder.binding.layoutTransaction.tvTranscationName.text = data.commodity_title
        holder.binding.layoutTransaction.tvTranscationPrice.text = formatSellAmount(
            holder.itemView.context,
            data.price
        )

        holder.binding.layoutTransaction.tvTranscationNumber.text = data.commodity_detail
        holder.binding.layoutTransaction.tvTranscationTag.text = data.commodity_career

        holder.binding.layoutTransaction.tvTranscationNumber.gone()
        // The detail is shown here, after a label, because the number view is hidden:
        // commodity_detail "60" gives the level label plus " 60" for type 1, and the number label
        // plus " 60" for other types.
        holder.binding.layoutTransaction.tvTranscationLevel.text =
            "${holder.itemView.context.getString(if (data.type == 1) R.string.level else R.string.number)} ${data.commodity_detail}"
        holder.binding.layoutTransaction.itemSellTvInfo.text = "${data.game_name} - ${data.server_name}"

        holder.binding.layoutTransaction.imageView.setImageURI(data.image)

        holder.binding.layoutTransaction.tvTranscationTag.visibility =
            if (data.type == 1) View.VISIBLE else View.GONE

        // status_ch is the default text; status 1 or 3 replaces it with the on_sale string.
        holder.binding.tvStatus.text = data.status_ch

        if (data.status == 1 || data.status == 3) {
            holder.binding.tvStatus.text = holder.itemView.context.getString(R.string.on_sale)
        }

        holder.itemView.setOnLongClickListener(View.OnLongClickListener {
            itemClickListener?.onItemLongClick(position)
            // Returning true consumes the long press, so no normal click follows it.
            true
        })
        holder.itemView.setOnFastClickListener {
            itemClickListener?.onItemClick(position)
        }
    }

    /**
     * An empty formatted string is returned without styling, because setSpan over 0..1 would be
     * out of range on it; otherwise only index 0 gets the span, whatever the text's length.
     */
    fun formatSellAmount(context: Context, amount: String): SpannableString {
        val fullText = context.getString(R.string.sell_amount, amount)
        val spannable = SpannableString(fullText)
        // 第一个字符缩小为 10
        if (spannable.isNotEmpty()) {
            spannable.setSpan(
                AbsoluteSizeSpan(10, true),  // true 表示 dp
                0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }
    /**
     * Both callbacks receive the position that was bound when the listener was attached.
     */
    interface ItemClickListener{
        fun onItemClick(position: Int)
        fun onItemLongClick(position: Int)
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the nested layoutTransaction views without
     * findViewById.
     */
    inner class ItemViewHolder(val binding: ItemUserCollectionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
