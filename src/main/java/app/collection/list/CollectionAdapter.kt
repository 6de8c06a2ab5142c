/*
 * Binds collected listings, supplied as a mutable list of CollectionListBean.Data, to
 * ItemUserCollectionBinding rows in a RecyclerView. onCreateViewHolder inflates a row, and
 * onBindViewHolder fills it from the item at that position: title, price, tag, type label, game
 * and server, image and status. Clicks and long clicks are passed on by position to one
 * ItemClickListener set through setItemClickListener. Until a listener is set, both gestures do
 * nothing, though a long click is still reported as consumed.
 */
package app.collection.list

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemUserCollectionBinding
import app.ids.StringRes
import app.ui.ViewUtils
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean

class CollectionAdapter(private var items: MutableList<CollectionListBean.Data>) :
    RecyclerView.Adapter<CollectionAdapter.ViewHolder>() {

    /**
     * Null until setItemClickListener runs, and a later call replaces it. Rows that were already
     * bound use the new listener, because their click lambdas read this field at click time.
     */
    private var itemClickListener: ItemClickListener? = null

    inner class ViewHolder(val binding: ItemUserCollectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    // 定义点击监听器接口
    interface ItemClickListener {
        fun onItemLongClick(position: Int)

        fun onItemClick(position: Int)
    }

    // 设置点击监听器
    fun setItemClickListener(itemClick: ItemClickListener) {
        this.itemClickListener = itemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // 首字符缩小显示
    fun Context.formatPrice(amount: String): SpannableString {
        // Formats the amount through the sell_amount string resource, then shrinks only the first
        // character of the result to 10 dip. The isNotEmpty check stops setSpan from getting the
        // range 0..1 on empty text.
        return SpannableString(getString(StringRes.sell_amount, amount)).apply {
            if (isNotEmpty()) {
                setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val data = items[position]

        holder.binding.layoutTransaction.tvTranscationName.setText(data.commodity_title)
        holder.binding.layoutTransaction.tvTranscationPrice.text =
            holder.itemView.context.formatPrice(data.price)
        holder.binding.layoutTransaction.tvTranscationNumber.setText(data.commodity_detail)
        holder.binding.layoutTransaction.tvTranscationTag.setText(data.commodity_career)

        // The number view is hidden on every bind, so the commodity_detail set on it above is not
        // visible. The detail appears instead after the type label in tvTranscationLevel.
        ViewUtils.hide(holder.binding.layoutTransaction.tvTranscationNumber)
        // Type 1 gets the type_role label and any other type gets type_other, each followed by a
        // space and commodity_detail.
        holder.binding.layoutTransaction.tvTranscationLevel.setText(
            holder.itemView.context.getString(
                if (data.type == 1) {
                    StringRes.type_role
                } else {
                    StringRes.type_other
                }
            ) + " " + data.commodity_detail
        )
        holder.binding.layoutTransaction.itemSellTvInfo.setText("${data.game_name} - ${data.server_name}")
        holder.binding.layoutTransaction.imageView.setImageURI(data.image)
        // The tag is shown only for type 1. Visibility is set both ways on every bind, so a
        // recycled row does not keep the state of the previous item.
        holder.binding.layoutTransaction.tvTranscationTag.setVisibility(if (data.type == 1) View.VISIBLE else View.GONE)

        holder.binding.tvStatus.text = data.status_ch
        // status_ch is shown as it is, unless status is 1 or 3, in which case the
        // status_unavailable text replaces it.
        if (data.status == 1 || data.status == 3) {
            holder.binding.tvStatus
                .text = holder.itemView.context.getString(StringRes.status_unavailable)
        }

        // The position captured here is the one passed to this bind. Returning true marks the long
        // click as consumed.
        holder.itemView.setOnLongClickListener {
            itemClickListener?.onItemLongClick(position)
            true
        }

        // Normal clicks go through ViewUtils.setFastClickListener and report the same bound
        // position to onItemClick.
        ViewUtils.setFastClickListener(holder.itemView) {
            itemClickListener?.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToParent is false because RecyclerView adds the row itself.
        val binding: ItemUserCollectionBinding = ItemUserCollectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }
}
