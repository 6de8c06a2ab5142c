/*
 * Binds a list of bargain rows. Each row shows the commodity's details and price, and then one of
 * two things: a nested list of offers from a ChildBargainAdapter, or, when agreeList has entries,
 * a status panel driven by the first agreement's status. Agree and refuse taps in a child list are
 * forwarded to the BargainListener. A refusal also stores that row's data and child adapter in
 * shared fields, so the later removeItem call edits that row. Status-1 countdowns register with
 * one shared TickDispatcher, and release stops it together with every child adapter created.
 */
package app.home.adapter2

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.EdgeOffsetDecoration
import app.ui.binding.ItemBuyerDickerBinding
import app.util.TickDispatcher
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.home.bean.BuyerBargainBean
import com.galravex.legendbox.main.user.home.bean.BuyerBargainData
import com.galravex.legendbox.util.TimeTextView

class BuyerBargainAdapter(private val context: Context, private val beans: List<BuyerBargainBean>) :
    RecyclerView.Adapter<BuyerBargainAdapter.BargainViewHolder>() {

    /**
     * Same list object the current childAdapter shows, so removeAt here and the notify calls on
     * childAdapter stay in step.
     */
    private var childData = mutableListOf<BuyerBargainData>()
    /**
     * Starts with no items. It is replaced on each bind of a row that has child data, and again
     * by the row whose offer is refused, so removeItem acts on that row's child adapter.
     */
    private var childAdapter: ChildBargainAdapter = ChildBargainAdapter(context, null)
    /**
     * Grows by one on every bind of a row with child data, rebinds included; release walks it to
     * stop each adapter's countdowns.
     */
    private val childAdapters = mutableListOf<ChildBargainAdapter>()
    private var listener: BargainListener? = null

    /**
     * Drives the status-1 countdown of every row, keyed by each TimeTextView's timeTag.
     */
    private val countdowns = TickDispatcher()

    override fun getItemCount() = beans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BargainViewHolder {
        val binding = ItemBuyerDickerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BargainViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BargainViewHolder, position: Int) {
        val bean = beans[position]
        holder.binding.ivCover.setImageURI(bean.image)
        holder.binding.tvName.text = bean.commodityTitle
        holder.binding.tvLevel.text = bean.commodityDetail
        holder.binding.tvInfo.text = bean.gameName + " - " + bean.serverName
        // Price is formatted from bean.price.toString() through the shared span helper below.
        holder.binding.tvPrice.text = buildPriceText(context, bean.price.toString())
        // A null or empty career hides the tag instead of showing a blank label.
        if (bean.commodityCareer.isNullOrEmpty()) {
            holder.binding.tvTag.isVisible = false
        } else {
            holder.binding.tvTag.isVisible = true
            holder.binding.tvTag.text = bean.commodityCareer
        }
        if (!bean.data.isNullOrEmpty()) {
            childData = bean.data!! as MutableList<BuyerBargainData>
            // A new child adapter on every bind, so each holds only this row's offers and its own
            // countdowns.
            childAdapter = ChildBargainAdapter(context, bean.data!!)
            childAdapters.add(childAdapter)
            holder.binding.childRv.adapter = childAdapter
            holder.binding.childRv.layoutManager = LinearLayoutManager(context)
            /**边缘装饰物*/
            val itemDecoration =
                EdgeOffsetDecoration(RecyclerView.VERTICAL, context.resources.getDimensionPixelSize(R.dimen.dp_05))
            itemDecoration.setFirstOffset(context.resources.getDimensionPixelSize(R.dimen.dp_1))
            itemDecoration.setLastOffset(context.resources.getDimensionPixelSize(R.dimen.dp_1))
            // Holders are recycled, so without this check each rebind would stack another
            // decoration and widen the gaps.
            if (holder.binding.childRv.itemDecorationCount == 0) {
                holder.binding.childRv.addItemDecoration(itemDecoration)
            }
            childAdapter.setListener(object : ChildBargainAdapter.ChildActionListener {
                override fun onAgree(bargainId: String, bond: Int) {
                    // listener must be set with setListener before any tap, or this throws.
                    listener!!.onAgree(bargainId, bond)
                }

                override fun onRefuse(bargainId: String, childPosition: Int) {
                    // A refusal in the child list is reported as a counter-offer, with this row's
                    // bind-time position added. removeItem then acts on this row's offers.
                    childData = bean.data!! as MutableList<BuyerBargainData>
                    childAdapter = holder.binding.childRv.adapter as ChildBargainAdapter
                    listener!!.onCounterOffer(bargainId, position, childPosition)
                }
            })
        } else {
            // Clears the adapter so a recycled holder does not keep showing another row's offers.
            holder.binding.childRv.adapter = null
        }

        /**处理状态*/
        if (!bean.agreeList.isNullOrEmpty()) {
            /**
             * 1-已同意买家还价等待买家支付中
             * 6-交易成功
             */
            when (bean.agreeList!![0].status) {
                // Agreed and awaiting payment: the child list is hidden and a countdown runs to
                // sellerAgreeEndTime, whose !! requires it to be set.
                1 -> {
                    holder.binding.topLayout.visibility = View.VISIBLE
                    holder.binding.tvHint4.visibility = View.VISIBLE
                    holder.binding.tvHint5.visibility = View.VISIBLE
                    holder.binding.tvBuyerName.visibility = View.VISIBLE
                    holder.binding.tvTransactionPrice.visibility = View.VISIBLE
                    holder.binding.childRv.visibility = View.GONE
                    holder.binding.tvDickerTime.visibility = View.VISIBLE
                    holder.binding.tvHint.visibility = View.VISIBLE
                    holder.binding.tvDickerStatus.text = "已同意买家还价等待买家支付中"
                    holder.binding.tvBuyerName.text = bean.agreeList!![0].userAccount
                    holder.binding.tvTransactionPrice.text = bean.agreeList!![0].counterOfferPrince
                    holder.binding.tvDickerTime.setStartTime(bean.agreeList!![0].sellerAgreeEndTime!!)
                    countdowns.register(
                        holder.binding.tvDickerTime.timeTag,
                        holder.binding.tvDickerTime.callback
                    )
                    holder.binding.tvDickerTime.setListener(object :
                        TimeTextView.TimeListener {
                        // When time runs out the text is pinned to zeros and the view leaves the
                        // dispatcher so it stops receiving ticks.
                        override fun onFinish() {
                            holder.binding.tvDickerTime.text = "00:00:00"
                            countdowns.unregister(holder.binding.tvDickerTime.timeTag)
                        }

                        override fun onTick(time: String) {
                            holder.binding.tvDickerTime.text = time
                        }
                    })
                }

                // Trade finished: no countdown, so the view is unregistered and its listener
                // cleared in case a recycled holder was still ticking.
                6 -> {
                    holder.binding.topLayout.visibility = View.VISIBLE
                    holder.binding.tvHint4.visibility = View.VISIBLE
                    holder.binding.tvHint5.visibility = View.VISIBLE
                    holder.binding.tvBuyerName.visibility = View.VISIBLE
                    holder.binding.tvTransactionPrice.visibility = View.VISIBLE
                    holder.binding.childRv.visibility = View.GONE
                    holder.binding.tvDickerTime.visibility = View.GONE
                    holder.binding.tvHint.visibility = View.GONE
                    holder.binding.tvDickerStatus.text = "交易成功"
                    holder.binding.tvBuyerName.text = bean.agreeList!![0].userAccount
                    holder.binding.tvTransactionPrice.text = bean.agreeList!![0].counterOfferPrince
                    countdowns.unregister(holder.binding.tvDickerTime.timeTag)
                    holder.binding.tvDickerTime.setListener(null)
                }
            }
        } else {
            // No agreement yet: only the offer list shows, and any countdown left from a previous
            // bind of this holder is stopped.
            holder.binding.topLayout.visibility = View.GONE
            holder.binding.tvHint4.visibility = View.GONE
            holder.binding.tvHint5.visibility = View.GONE
            holder.binding.tvBuyerName.visibility = View.GONE
            holder.binding.tvTransactionPrice.visibility = View.GONE
            holder.binding.childRv.visibility = View.VISIBLE
            countdowns.unregister(holder.binding.tvDickerTime.timeTag)
            holder.binding.tvDickerTime.setListener(null)
        }
    }

    /**
     * Formats R.string.sell_amount with price and sets only the first character to 10dip; if the
     * formatted text is empty, no span is set, since range 0..1 would not exist.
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

    /**
     * position is a child index into the data of the row whose offer was refused. For example, 5
     * items with position 1 leave 4, and then 3 rows from index 1 are rebound.
     */
    fun removeItem(position: Int) {
        // removeAt shifts later offers down one index.
        childData.removeAt(position)
        childAdapter.notifyItemRemoved(position)
        // Rebinding the shifted offers refreshes the position captured by their refuse handlers;
        // childData.size is read after removal.
        childAdapter.notifyItemRangeChanged(position, childData.size - position)
    }

    /**
     * Stops countdowns here and in every child adapter created. Call this when the host is torn
     * down.
     */
    fun release() {
        // distinct avoids releasing the same adapter twice, since childAdapter is usually also in
        // childAdapters.
        countdowns.clearAll()
        (childAdapters + childAdapter).distinct().forEach { it.release() }
    }

    /**
     * Must be called before child taps arrive; the forwarding code uses listener!!.
     */
    fun setListener(listener: BargainListener?) {
        this.listener = listener
    }

    class BargainViewHolder(val binding: ItemBuyerDickerBinding) : ViewHolder(binding.root)
    /**
     * In onCounterOffer, position is the parent row and childPosition is the offer's index in that
     * row's data, which is what removeItem takes.
     */
    interface BargainListener {
        fun onAgree(bargainId: String, bond: Int)
        fun onCounterOffer(bargainId: String, position: Int, childPosition: Int)
    }
}
