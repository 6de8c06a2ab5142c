/*
 * Lists a buyer's counter-offers for one item, each row showing the account, a formatted amount
 * and a countdown, with Agree and Refuse buttons forwarded to listener. A list longer than four
 * starts collapsed: three offer rows plus an expand row. Expanding shows every offer plus a
 * trailing collapse row, and each toggle flips expanded and redraws the whole list. getItemCount
 * and getItemViewType must agree on this layout, because onBindViewHolder indexes items only for
 * offer rows. Each bound offer row registers its time view with the adapter's timerManager, which
 * release clears.
 */
package app.home.ui2

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.StringRes
import app.ui.setFastClickListener
import app.ui.binding.ContainerBinding
import app.ui.binding.DetailRowBinding
import app.ui.binding.ImageTextBinding7
import app.util.TickDispatcher
import com.galravex.legendbox.main.user.home.bean.BuyerBargainData
import com.galravex.legendbox.util.TimeTextView

class AgreeBargainAdapter(val context: Context,val items : List<BuyerBargainData>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only matters when there are more than four items; the expand and collapse rows toggle it.
     */
    private var expanded = false
    private val timerManager = TickDispatcher()

    private val TYPE_ITEM = 1
    private val TYPE_EXPAND = 2
    private val TYPE_COLLAPSE = 3

    /**
     * Shrinks only the first character of the localized amount to 10dp through AbsoluteSizeSpan.
     * An empty result is returned without a span, since the range 0..1 would not fit.
     */
    private fun formatAmount(context: Context, amount: String): SpannableString {
        val text = context.getString(StringRes.sell_amount, amount)
        val spannable = SpannableString(text)

        if (spannable.isNotEmpty()) {
            spannable.setSpan(
                android.text.style.AbsoluteSizeSpan(10, true),
                0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    interface AgreeActionListener {
        fun onAgree(bargainId: String, bond: Int)
        fun onRefuse(bargainId: String, position: Int)
    }

    var listener: AgreeActionListener? = null

    class AgreeViewHolder(val binding: DetailRowBinding) : RecyclerView.ViewHolder(binding.root)

    class ExpandViewHolder(val binding: ContainerBinding) : RecyclerView.ViewHolder(binding.root)

    class CollapseViewHolder(val binding: ImageTextBinding7) : RecyclerView.ViewHolder(binding.root)


    /**
     * The casts hold because this listener is attached only in the AgreeViewHolder branch of
     * onBindViewHolder. When the countdown ends it shows zeros and drops the tag from the owning
     * adapter's timerManager.
     */
    class AgreeTimerListener(
        private val holder: RecyclerView.ViewHolder,
        private val adapter: AgreeBargainAdapter
    ) : TimeTextView.TimeTextListener {

        override fun onTick(time: String){
            (holder as AgreeViewHolder).binding.timeView.text = time
        }

        override fun onFinish() {
            (holder as AgreeViewHolder).binding.timeView.text = "00:00:00"
            adapter.timerManager.unregister(holder.binding.timeView.timeTag)
        }
    }

    // 取消所有定时差
    fun release() {
        timerManager.clearAll()
    }


    /**
     * Example with 6 items: collapsed gives 4 (three offers and the expand row), and expanded
     * gives 7 (six offers and the collapse row). Four or fewer items give their own count.
     */
    override fun getItemCount(): Int {
        if(items == null || items!!.isEmpty()){
            return 0
        } else if (items.size > 4) return if(expanded) items.size +1 else 4
    else return  items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // This follows the same layout as getItemCount. With 6 items collapsed, position 3 is
            // the expand row; expanded, position 6 is the collapse row; every other position is an
            // offer.
            items!!.size <= 4 -> TYPE_ITEM
            expanded -> if (position == items.size) TYPE_COLLAPSE else TYPE_ITEM
            else -> if (position == 3) TYPE_EXPAND else TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ITEM) {
            val inflater = DetailRowBinding.inflate(LayoutInflater.from(parent.context), parent,false)
            AgreeViewHolder(inflater)
        } else if (viewType == TYPE_EXPAND) {
            val inflater = ContainerBinding.inflate(LayoutInflater.from(parent.context), parent,false)
            ExpandViewHolder(inflater)
        } else {
            val inflater = ImageTextBinding7.inflate(LayoutInflater.from(parent.context), parent,false)
            CollapseViewHolder(inflater)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AgreeViewHolder) {
            // position is a valid index here because offer rows occupy only positions below 3 when
            // collapsed, and below items.size when expanded.
            val data = items!![position]
            holder.binding.valueView.text = data.userAccount
            holder.binding.expandView.text = formatAmount(context, data.counterOfferPrince.toString())
            holder.binding.timeView.setStartTime(data.counterOfferEndTime!!)


            // Registered with this adapter's timerManager so that release can stop it along with
            // the other rows.
            timerManager.register(holder.binding.timeView.timeTag,holder.binding.timeView.callback)
            holder.binding.timeView.setListener(AgreeTimerListener(holder, this))

            holder.binding.labelView.setFastClickListener { listener!!.onAgree(data.id!!, data.bond!!) }
            // position is the one bound at this moment; it is passed back so the host can name
            // which nested row to remove.
            holder.binding.footerView.setFastClickListener { listener!!.onRefuse(data.id!!, position) }

    } else if (holder is ExpandViewHolder) {
        holder.binding.container.setFastClickListener {
            expanded = true
            // A full refresh is needed because the item count and the type at several positions
            // change together.
            notifyDataSetChanged()
        }

    } else if (holder is CollapseViewHolder) {

            holder.binding.contentLayout.setFastClickListener {
            expanded = false
            notifyDataSetChanged()
        }
    }
    }
}
