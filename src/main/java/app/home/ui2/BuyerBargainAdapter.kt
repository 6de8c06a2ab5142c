/*
 * Binds each BuyerBargainBean to a card showing the goods, price and game server. Below that it
 * shows either a nested AgreeBargainAdapter of pending counter-offers or a header for the first
 * accepted offer. The header state comes from agreeList[0].status: 1 shows a waiting-for-payment
 * text with a countdown registered in timerManager, and 6 shows a finished trade with no
 * countdown. Nested Agree and Refuse clicks go to listener. A refusal first points dataList and
 * agreeAdapter at that card's list and adapter, so a later removeItem call updates the right
 * nested list. release stops this adapter's timers and those of every nested adapter it created.
 */
package app.home.ui2

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.DimenRes
import app.ids.StringRes
import app.ui.SpacingItemDecoration
import app.ui.binding.ExpandableInfoBinding
import app.util.TickDispatcher
import com.galravex.legendbox.main.user.home.bean.BuyerBargainBean
import com.galravex.legendbox.main.user.home.bean.BuyerBargainData
import com.galravex.legendbox.util.TimeTextView

class BuyerBargainAdapter(val context: Context,val beanList : List<BuyerBargainBean>) : RecyclerView.Adapter<BuyerBargainAdapter.BargainViewHolder>() {

    /**
     * Both fields are replaced on every bind whose bean has non-empty data, and again by the row
     * whose offer is refused, so removeItem acts on that row's nested list and adapter.
     */
    private var dataList: MutableList<BuyerBargainData> = mutableListOf()
    /**
     * A placeholder with a null list, whose item count is 0, until a bind with data replaces it.
     */
    private var agreeAdapter : AgreeBargainAdapter = AgreeBargainAdapter(context,null)
    /**
     * Collects every nested adapter created across binds, including those for recycled rows, so
     * that release can reach their timers.
     */
    private val agreeAdapters = mutableListOf<AgreeBargainAdapter>()
    /**
     * Holds only the header countdowns; each nested adapter keeps its own dispatcher for its rows.
     */
    private val timerManager = TickDispatcher()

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

    interface BargainActionListener {
        fun onAgree(bargainId: String, bond: Int)
        fun onRefuse(bargainId: String, position: Int, agreePosition : Int)
    }

    var listener: BargainActionListener? = null

    class BargainViewHolder(val binding: ExpandableInfoBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Drives the header countdown of a status-1 card. At the end it shows zeros and removes the
     * tag from the outer adapter's timerManager.
     */
    class BargainTimerListener(
        private val holder: BargainViewHolder,
        private val adapter: BuyerBargainAdapter
    ) : TimeTextView.TimeTextListener {

        override fun onTick(time: String) {
            holder.binding.timeText.text = time
        }

        override fun onFinish() {
            holder.binding.timeText.text = "00:00:00"
            adapter.timerManager.unregister(holder.binding.timeText.timeTag)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BargainViewHolder {
        val inflater = ExpandableInfoBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return BargainViewHolder(inflater)
    }

    /**
     * index must be within dataList, or removeAt throws. The notifications go to agreeAdapter, the
     * nested list of the row whose offer was refused.
     */
    fun removeItem(index : Int){
        dataList.removeAt(index)
        agreeAdapter.notifyItemRemoved(index)
        // dataList and the nested adapter share one list object, so removeAt is already visible to
        // it. Example: with 5 offers, removing index 1 leaves 4 and rebinds positions 1 to 3, so
        // their click lambdas capture the shifted positions.
        agreeAdapter.notifyItemRangeChanged(index, dataList.size - index)
    }


    /**
     * position is captured by the refuse callback below, which is why the lint check on holding a
     * position is suppressed.
     */
    override fun onBindViewHolder(holder: BargainViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val data = beanList[position]

        holder.binding.avatarImage.setImageURI(data.image)
        holder.binding.detailText.text = data.commodityTitle
        holder.binding.dateText.text = data.commodityDetail
        holder.binding.nameText.text = data.gameName+" - "+data.serverName
        holder.binding.expandableDescription.text = formatAmount(context,data.price.toString())
        // The career note appears only when the bean has one, and is hidden otherwise so recycled
        // holders don't keep a stale note.
        if(data.commodityCareer.isNullOrEmpty()){
            holder.binding.noteText.visibility = View.GONE
        }else{
            holder.binding.noteText.visibility = View.VISIBLE
            holder.binding.noteText.setText(data.commodityCareer)
        }

        if (!data.data.isNullOrEmpty()) {
            // The cast keeps the bean's own list object, so removeItem's removeAt changes the same
            // list the nested adapter reads.
            dataList = data.data!! as MutableList<BuyerBargainData>
            agreeAdapter = AgreeBargainAdapter(
                context,
                data.data
            )
            agreeAdapters.add(agreeAdapter)
            holder.binding.recyclerView.adapter = agreeAdapter
            holder.binding.recyclerView.layoutManager = LinearLayoutManager(context)

           // Puts item spacing between offers plus edge spacing before the first and after the
           // last.
           val spacingDecoration = SpacingItemDecoration(
                RecyclerView.VERTICAL,
                context.resources.getDimensionPixelSize(
                    DimenRes.item_spacing
                )
            )
               spacingDecoration.setFirstOffset(context.resources.getDimensionPixelSize(DimenRes.edge_spacing))
               spacingDecoration.setLastOffset(context.resources.getDimensionPixelSize(DimenRes.edge_spacing))

            // Recycled holders keep earlier decorations, so all of them are removed before one is
            // added; otherwise spacing would grow with each rebind.
            while (holder.binding.recyclerView.itemDecorationCount > 0) {
                holder.binding.recyclerView.removeItemDecorationAt(0)
            }
            holder.binding.recyclerView.addItemDecoration(spacingDecoration)

            agreeAdapter.listener = object : AgreeBargainAdapter.AgreeActionListener {
                override fun onAgree(bargainId: String, bond: Int) =
                    listener!!.onAgree(bargainId, bond)

                // Re-points the shared fields at this card, because later binds may have replaced
                // them with another card's list and adapter. position is the outer card, and
                // agreePosition is the row inside its nested list.
                override fun onRefuse(bargainId: String, agreePosition : Int) {
                    dataList = data.data!! as MutableList<BuyerBargainData>
                    agreeAdapter = holder.binding.recyclerView.adapter as AgreeBargainAdapter
                    listener!!.onRefuse(bargainId, position,agreePosition)
                }
            }
        } else {
            // Clearing the adapter keeps a recycled holder from showing another card's offers.
            holder.binding.recyclerView.adapter = null
        }

        // With no accepted offer, the header views are hidden and the offer list is shown. Any
        // countdown left on the recycled holder's time view is unregistered, and its listener is
        // cleared.
        if(data.agreeList.isNullOrEmpty()){
            holder.binding.headerLayout.visibility = View.GONE
            holder.binding.countText.visibility = View.GONE
            holder.binding.statusText.visibility = View.GONE
            holder.binding.titleText.visibility = View.GONE
            holder.binding.expandableSummary.visibility = View.GONE
            holder.binding.recyclerView.visibility = View.VISIBLE

            timerManager.unregister(holder.binding.timeText.timeTag)
            holder.binding.timeText.setListener(null)
        }else{

            // Only the first accepted offer decides the header.
            when(data.agreeList!![0].status){
                1->{
                    holder.binding.headerLayout.visibility = View.VISIBLE
                    holder.binding.countText.visibility = View.VISIBLE
                    holder.binding.statusText.visibility = View.VISIBLE
                    holder.binding.titleText.visibility = View.VISIBLE
                    holder.binding.expandableSummary.visibility = View.VISIBLE
                    holder.binding.recyclerView.visibility = View.GONE
                    holder.binding.timeText.visibility = View.VISIBLE
                    holder.binding.priceText.visibility = View.VISIBLE
                    holder.binding.subtitleText.text = "已同意买家还价等待买家支付中"
                    holder.binding.titleText.text = data.agreeList!![0].userAccount
                    holder.binding.expandableSummary.text = data.agreeList!![0].counterOfferPrince
                    // sellerAgreeEndTime must be non-null for status 1, or the !! throws.
                    holder.binding.timeText.setStartTime(data.agreeList!![0].sellerAgreeEndTime!!)

                    timerManager.register(holder.binding.timeText.timeTag,holder.binding.timeText.callback)
                    holder.binding.timeText.setListener(BargainTimerListener(holder, this))
                }

                6->{
                    holder.binding.headerLayout.visibility = View.VISIBLE
                    holder.binding.countText.visibility = View.VISIBLE
                    holder.binding.statusText.visibility = View.VISIBLE
                    holder.binding.titleText.visibility = View.VISIBLE
                    holder.binding.expandableSummary.visibility = View.VISIBLE
                    holder.binding.recyclerView.visibility = View.GONE
                    holder.binding.timeText.visibility = View.GONE
                    holder.binding.priceText.visibility = View.GONE
                    holder.binding.subtitleText.text = "交易成功"
                    holder.binding.titleText.text = data.agreeList!![0].userAccount
                    holder.binding.expandableSummary.text = data.agreeList!![0].counterOfferPrince

                    // A finished trade has no countdown, so a timer registered by an earlier
                    // status-1 bind of this holder is stopped.
                    timerManager.unregister(holder.binding.timeText.timeTag)
                    holder.binding.timeText.setListener(null)
                }
            }

        }
    }

    override fun getItemCount(): Int = beanList.size

    // 取消所有定时差
    fun release() {
        // distinct avoids releasing agreeAdapter twice when it is already in agreeAdapters. Adding
        // it separately also covers the null-list placeholder.
        timerManager.clearAll()
        (agreeAdapters + agreeAdapter).distinct().forEach { it.release() }
    }
}
