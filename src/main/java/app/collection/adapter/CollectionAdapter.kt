/*
 * Binds a fixed list of collection entries into inflated panel rows for a RecyclerView.
 * onCreateViewHolder inflates one panel per holder, and onBindViewHolder fills its text and cover
 * image. The bind step also picks which action buttons to show from the entry's status and wires
 * their clicks. Clicks on the transaction area open the role detail screen. The four action
 * buttons forward the bound position to the optional listener.
 */
package app.collection.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.StringRes
import app.ui.binding.LegendDetailPanelBinding
import app.ui.hide
import app.ui.setFastClickListener
import app.ui.show
import com.galravex.legendbox.main.transaction.detail.RoleDetailActivity
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean

class CollectionAdapter(private val listData: List<CollectionListBean.Data>) :
    RecyclerView.Adapter<CollectionAdapter.ViewHolder>() {

    /**
     * Formats the price through the sell_amount string resource, then shrinks only the first
     * character to 10 dip (AbsoluteSizeSpan with dip set to true). For a four-character result,
     * index 0 is resized and indices 1 to 3 keep the view's own size. The emptiness check keeps
     * setSpan from being given the range 0 to 1 on an empty string.
     */
    fun buildPriceText(context: Context, price: String): SpannableString {
        val src = context.getString(StringRes.sell_amount, price)
        return SpannableString(src).also {
            if (it.isNotEmpty()) {
                val span = AbsoluteSizeSpan(10, true)
                it.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = listData[position]
        val binding = holder.binding

        binding.layoutTransaction.priceText.text = buildPriceText(holder.itemView.context, data.price)
        binding.layoutTransaction.titleText.text = data.commodity_title
        binding.layoutTransaction.careerText.text = data.commodity_career
        // A type of 1 shows the role-level label with role_level; every other type value shows the
        // coin label with coin_num.
        binding.layoutTransaction.roleText.text =
            (if (data.type == 1) {
                "${holder.itemView.context.getString((StringRes.role_level_label))} ${data.role_level}"
            } else {
                "${holder.itemView.context.getString((StringRes.coin_num_label))} ${data.coin_num}"
            })
        binding.layoutTransaction.serverText.text = "${data.game_name} - ${data.server_name}"
        binding.layoutTransaction.coverImage.setImageURI(data.image)

        binding.tagText.text = data.status_ch

        // Holders are reused, so each branch sets visibility for every button it depends on. A
        // status outside these cases changes no visibility, so the row keeps whatever state the
        // reused holder last had.
        when (data.status) {

            1 -> {
                binding.layoutStatusBtn.show()
                binding.layoutStatusBtn.show()
                binding.itemSellTvDownShelf.show()
                binding.itemSellTvUpdate.show()
                binding.itemSellTvBack.show()
                binding.itemSellTvOnShelf.hide()
            }

            -4, -2, 2 -> {
                binding.layoutStatusBtn.show()
                // One view serves both the on-shelf and the retry action, so each branch that
                // shows it also sets its text.
                binding.itemSellTvOnShelf.text = holder.itemView.context.getText((StringRes.on_shelf_label))
                binding.itemSellTvOnShelf.show()
                binding.itemSellTvUpdate.show()
                binding.itemSellTvBack.show()
                binding.itemSellTvDownShelf.hide()
            }

            3, 4, 6, 7 -> {
                // Only the container is hidden, and child button visibility is left as it was.
                binding.layoutStatusBtn.hide()
            }

            -3 -> {
                binding.layoutStatusBtn.show()
                binding.itemSellTvOnShelf.text = holder.itemView.context.getText((StringRes.on_shelf_retry_label))
                binding.itemSellTvOnShelf.show()
                binding.itemSellTvBack.show()
                binding.itemSellTvDownShelf.hide()
                binding.itemSellTvUpdate.hide()
            }
        }

        binding.layoutTransaction.constraintLayout.setFastClickListener {
            // Passes the entry id, server id and server name so the detail screen can identify the
            // role without the list data.
            RoleDetailActivity.start(
                holder.itemView.context,
                data.id, data.serverid, data.server_name
            )
        }
        binding.itemSellTvUpdate.setFastClickListener {
            // Each callback receives the position captured when the row was bound, and does
            // nothing while listener is null.
            listener?.onUpdate(position)
        }
        binding.itemSellTvBack.setFastClickListener {
            listener?.onBack(position)
        }
        //上架
        binding.itemSellTvOnShelf.setFastClickListener {
            listener?.onShelf(position)
        }
        //下架
        binding.itemSellTvDownShelf.setFastClickListener {
            listener?.onDownShelf(position)
        }
    }

    interface Listener {
        fun onUpdate(position: Int)
        fun onBack(position: Int)
        fun onShelf(position: Int)
        fun onDownShelf(position: Int)
    }

    /**
     * Optional host callback, called through safe calls, so button clicks are ignored until it is
     * set.
     */
    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = LegendDetailPanelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Keeps the generated binding so each bind reaches views directly without looking them up.
     */
    inner class ViewHolder(val binding: LegendDetailPanelBinding) :
        RecyclerView.ViewHolder(binding.root)
}
