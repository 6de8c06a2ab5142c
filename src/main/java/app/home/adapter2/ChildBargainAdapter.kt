/*
 * Shows one bargain's offers, folding the list when it has more than 4. Collapsed, it shows the
 * first 3 offers plus an expand row at position 3. Expanded, it shows every offer plus a close row
 * at the end. Each offer row shows the account, the price and a countdown to counterOfferEndTime
 * registered with a TickDispatcher, and reports Agree and Refuse taps to ChildActionListener.
 * Toggling expanded rebinds everything through notifyDataSetChanged, and release stops the
 * countdowns.
 */
package app.home.adapter2

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.binding.ItemMyDickerChildBinding
import app.ui.binding.ItemMyDickerColseBinding
import app.ui.binding.ItemMyDickerExpendBinding
import app.ui.setOnFastClickListener
import app.util.TickDispatcher
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.home.bean.BuyerBargainData
import com.galravex.legendbox.util.TimeTextView

class ChildBargainAdapter(private val context: Context, private val items: List<BuyerBargainData>?) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Must be set before any Agree or Refuse tap; the click handlers use listener!!.
     */
    private var listener: ChildActionListener? = null
    private val countdowns = TickDispatcher()

    /** 布局类型 */
    private val TYPE_ITEM = 1
    private val TYPE_EXPAND = 2
    /**
     * onCreateViewHolder treats any type other than item or expand as the close row.
     */
    private val TYPE_CLOSE = 3

    /** 控制是否展开 */
    private var expanded = false

    /**
     * Examples: null or empty gives 0, 3 offers give 3, 6 offers give 4 collapsed (3 offers plus
     * expand) and 7 expanded (6 plus close).
     */
    override fun getItemCount(): Int {
        // 数据为空，返回0
        if (items.isNullOrEmpty()) return 0

        return when {
            items.size <= 4 -> items.size  // 数据不超过4直接返回数据大小
            else -> if (expanded) items.size + 1 else 4 // 数据>4，展开则返回数据大小+1，否则返回4
        }
    }

    /** 通过位置判断要显示的布局 */
    override fun getItemViewType(position: Int): Int {
        // items!! holds because a null list gives a count of 0, so no positions are asked for.
        val dataSize = items!!.size
        if (dataSize <= 4) {
            return TYPE_ITEM
        } else {
            return if (expanded) { // 已展开
                // With 6 offers expanded, position 6 equals dataSize and is the close row;
                // collapsed, position 3 is the expand row.
                if (position == dataSize) TYPE_CLOSE else TYPE_ITEM
            } else {    // 未展开
                if (position == 3) TYPE_EXPAND else TYPE_ITEM
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is AgreeViewHolder) {
            // Item rows only occupy positions below the data size (0 to 2 when collapsed), so this
            // index is in range.
            val data = items!![position]
            holder.binding.tvName.text = data.userAccount
            holder.binding.tvPrice.text = buildPriceText(context, data.counterOfferPrince.toString())
            // counterOfferEndTime must be non-null for every offer shown.
            holder.binding.tvDickerTime.setStartTime(data.counterOfferEndTime!!)
            countdowns.register(
                holder.binding.tvDickerTime.timeTag, holder.binding.tvDickerTime.callback
            )
            holder.binding.tvDickerTime.setListener(object : TimeTextView.TimeListener {
                override fun onFinish() {
                    holder.binding.tvDickerTime.text = "00:00:00"
                    countdowns.unregister(holder.binding.tvDickerTime.timeTag)
                }

                override fun onTick(time: String) {
                    holder.binding.tvDickerTime.text = time
                }
            })

            holder.binding.tvAgree.setOnFastClickListener {
                listener!!.onAgree(data.id!!, data.bond!!)
            }
            holder.binding.tvRefuse.setOnFastClickListener {
                // Passes the bind-time position; the parent's removeItem keeps later rows current
                // by rebinding them.
                listener!!.onRefuse(data.id!!, position)
            }
        } else if (holder is ExpandViewHolder) {
            /** 点击展开 */
            holder.binding.container.setOnFastClickListener {
                expanded = true
                // A full refresh is needed because the item count and the view type at position 3
                // both change.
                notifyDataSetChanged()
            }
        } else if (holder is CloseViewHolder) {
            /** 点击收起 */
            holder.binding.clMore.setOnFastClickListener {
                expanded = false
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when {
            viewType == TYPE_ITEM -> {
                val binding = ItemMyDickerChildBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AgreeViewHolder(binding)
            }

            viewType == TYPE_EXPAND -> {
                val expendBinding = ItemMyDickerExpendBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ExpandViewHolder(expendBinding)
            }

            else -> {
                val closeBinding = ItemMyDickerColseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CloseViewHolder(closeBinding)
            }
        }
    }

    /**
     * Matches the parent adapter's helper: only the first character of the formatted price is set
     * to 10dip.
     */
    fun buildPriceText(context: Context, price: String): SpannableString {
        val source: String = context.getString(R.string.sell_amount, price)
        val spanStr = SpannableString(source)
        if (spanStr.isNotEmpty()) {
            val size10 = AbsoluteSizeSpan(10, true)
            spanStr.setSpan(size10, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanStr
    }

    class AgreeViewHolder(val binding: ItemMyDickerChildBinding) : ViewHolder(binding.root)
    class ExpandViewHolder(val binding: ItemMyDickerExpendBinding) : ViewHolder(binding.root)
    class CloseViewHolder(val binding: ItemMyDickerColseBinding) : ViewHolder(binding.root)
    interface ChildActionListener {
        fun onAgree(bargainId: String, bond: Int)
        fun onRefuse(bargainId: String, position: Int)
    }

    fun release() {
        // Stops every countdown registered by this adapter's rows; the parent's release calls it.
        countdowns.clearAll()
    }

    fun setListener(listener: ChildActionListener?) {
        this.listener = listener
    }
}
