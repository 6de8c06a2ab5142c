/*
 * Binds a seller's listed goods into cards with price, title, tag, level or count, game and
 * server, image and a status label. The numeric status decides which action buttons each card
 * shows. The four button taps go, with the row position, to an optional CollectionActionListener,
 * and tapping the card body opens RoleDetailActivity. The list is fixed at construction, and
 * formatSellAmount shrinks the first character of the price.
 */
package app.trade.sell.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemSellGoodsBinding
import app.ui.gone
import app.ui.setOnFastClickListener
import app.ui.visible
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.detail.RoleDetailActivity
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean

/**
 * Description:出售商品的adapter
 *
 */
class CollectionAdapter(private val listData: List<CollectionListBean.Data>) :
    RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder>() {

    /**
     * While this is null, action taps are ignored. The host sets it to handle shelf, update and
     * back actions.
     */
    var actionListener: CollectionActionListener? = null

    /**
     * Callbacks get only a position, so the handler has to look the item up in the same list given
     * to this adapter.
     */
    interface CollectionActionListener {
        fun onPutOnShelf(position: Int)
        fun onDownShelf(position: Int)
        fun onUpdate(position: Int)
        fun onBack(position: Int)
    }

    inner class CollectionViewHolder(val binding: ItemSellGoodsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CollectionViewHolder {
        val view = ItemSellGoodsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CollectionViewHolder(view)
    }

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(
        holder: CollectionViewHolder, position: Int
    ) {
        val data = listData[position]
        holder.binding.layoutTransaction.tvTranscationPrice.text = holder.itemView.context.formatSellAmount(data.price)
        holder.binding.layoutTransaction.tvTranscationName.text = data.commodity_title
        holder.binding.layoutTransaction.tvTranscationTag.text = data.commodity_career



        // Type 1 shows role_level after the level label, and every other type shows coin_num after
        // the number label.
        holder.binding.layoutTransaction.tvTranscationLevel.text = if (data.type == 1) {
            "${holder.itemView.context.getString(R.string.level)} ${data.role_level}"
        } else {
            "${holder.itemView.context.getString(R.string.number)} ${data.coin_num}"
        }

        holder.binding.layoutTransaction.itemSellTvInfo.text = "${data.game_name} - ${data.server_name}"

        holder.binding.layoutTransaction.image.setImageURI(data.image)

        holder.binding.itemSellTvStatus.text = data.status_ch
        // Each branch sets both visible and gone views because holders are reused, and a card
        // recycled from another status would otherwise keep that status's buttons. Statuses -4, -2
        // and 2 give the same result: on-shelf text, update and back shown, down-shelf hidden.
        // Statuses not listed here leave the buttons as the previous binding set them.
        when (data.status) {
            -4 -> {
                visible(holder.binding.layoutStatusBtn)
                holder.binding.itemSellTvOnShelf.text = holder.itemView.context.getText(R.string.on_shelf)
                visible(holder.binding.itemSellTvOnShelf)
                visible(holder.binding.itemSellTvUpdate)
                visible(holder.binding.itemSellTvBack)
                gone(holder.binding.itemSellTvDownShelf)
            }

            -3 -> {
                // Differs from -4 only in the re-shelf wording and in hiding the update button.
                visible(holder.binding.layoutStatusBtn)
                holder.binding.itemSellTvOnShelf.text =
                    holder.itemView.context.getText(R.string.again_on_shelf)
                visible(holder.binding.itemSellTvOnShelf)
                visible(holder.binding.itemSellTvBack)
                gone(holder.binding.itemSellTvDownShelf)
                gone(holder.binding.itemSellTvUpdate)
            }

            -2 -> {
                visible(holder.binding.layoutStatusBtn)
                holder.binding.itemSellTvOnShelf.text = holder.itemView.context.getText(R.string.on_shelf)
                visible(holder.binding.itemSellTvOnShelf)
                visible(holder.binding.itemSellTvUpdate)
                visible(holder.binding.itemSellTvBack)
                gone(holder.binding.itemSellTvDownShelf)
            }

            // This is the only status that shows down-shelf, and since on-shelf is hidden its text
            // is not reset.
            1 -> {
                visible(holder.binding.layoutStatusBtn)
                visible(holder.binding.layoutStatusBtn)
                visible(holder.binding.itemSellTvDownShelf)
                visible(holder.binding.itemSellTvUpdate)
                visible(holder.binding.itemSellTvBack)
                gone(holder.binding.itemSellTvOnShelf)
            }

            2 -> {
                visible(holder.binding.layoutStatusBtn)
                holder.binding.itemSellTvOnShelf.text = holder.itemView.context.getText(R.string.on_shelf)
                visible(holder.binding.itemSellTvOnShelf)
                visible(holder.binding.itemSellTvUpdate)
                visible(holder.binding.itemSellTvBack)
                gone(holder.binding.itemSellTvDownShelf)

            }

            // Statuses 3, 4, 6 and 7 hide the whole button row, so only the status label is left.
            3 -> {
                gone(holder.binding.layoutStatusBtn)

            }

            4 -> {
                gone(holder.binding.layoutStatusBtn)
            }

            6 -> {
                gone(holder.binding.layoutStatusBtn)

            }

            7 -> {
                gone(holder.binding.layoutStatusBtn)
            }
        }

        holder.binding.layoutTransaction.constraintLayout.setOnFastClickListener {
            RoleDetailActivity.start(
                holder.itemView.context,data.id,data.serverid,data.server_name
            )
        }

        // Each lambda captures the position from this bind and is replaced the next time the
        // holder is bound.
        holder.binding.itemSellTvUpdate.setOnFastClickListener {
            actionListener?.onUpdate(position)
        }
        holder.binding.itemSellTvBack.setOnFastClickListener {
            actionListener?.onBack(position)
        }
        holder.binding.itemSellTvOnShelf.setOnFastClickListener {
            actionListener?.onPutOnShelf(position)

        }
        holder.binding.itemSellTvDownShelf.setOnFastClickListener {
            actionListener?.onDownShelf(position)

        }
    }

    /**
     * Builds the price text from the sell_amount resource and sets its first character to 10dp.
     * The length check keeps setSpan from getting a range past an empty string. For example, a
     * 7-character result gets the span on index 0 only, and the other 6 characters keep the
     * TextView's size.
     */
    private fun Context.formatSellAmount(price: String): SpannableString {
        val content = this.getString(R.string.sell_amount, price)
        return SpannableString(content).apply {
            if (length > 0) {
                setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
