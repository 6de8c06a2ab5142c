/*
 * Binds a fixed list of withdrawal records into RecyclerView rows using the same status and dot
 * rules as the deal-coin list. This list has no view mode, and its amount is shown in whole coins
 * with a coin suffix, not as the raw value. A host that calls setItemClickListener receives the
 * adapter position of a tapped row.
 */
package app.ui.dialog.withdraw

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemWithdrawBinding
import com.galravex.legendbox.R
import com.galravex.legendbox.main.withdraw.bean.WithdrawListData
import java.text.SimpleDateFormat
import java.util.Date

class WithdrawRecordAdapter(
    val mContext: Context,
    val mDetailList: List<WithdrawListData>,
) : RecyclerView.Adapter<WithdrawRecordAdapter.WithdrawViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Looked up again on each tap, so it can be set or replaced after binding; while null, taps
     * are ignored.
     */
    private var itemClickListener: OnItemClickListener? = null

    inner class WithdrawViewHolder(val viewBinding: ItemWithdrawBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount(): Int {
        return mDetailList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawRecordAdapter.WithdrawViewHolder {
        return WithdrawViewHolder(ItemWithdrawBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: WithdrawRecordAdapter.WithdrawViewHolder, position: Int) {
        val record = mDetailList[position]
        // Statuses 0 and 3 show review, 2 and 4 show failure, and only 1 and 4 show the dot, when
        // isRead is 0. Any other value matches no branch, so the recycled holder keeps its
        // previous status text and dot visibility.
        when (record.paymentStatus) {
            0, 3 -> {
                holder.viewBinding.tvStatus.text = mContext.resources.getString(R.string.in_review)
                holder.viewBinding.ivDot.visibility = View.GONE
            }

            1 -> {
                holder.viewBinding.tvStatus.text = mContext.resources.getString(R.string.withdraw_success)
                if (record.isRead == 0) {
                    holder.viewBinding.ivDot.visibility = View.VISIBLE
                } else {
                    holder.viewBinding.ivDot.visibility = View.GONE
                }
            }

            2 -> {
                holder.viewBinding.tvStatus.text = mContext.resources.getString(R.string.withdraw_defeat)
                holder.viewBinding.ivDot.visibility = View.GONE
            }

            5 -> {
                holder.viewBinding.tvStatus.text = mContext.resources.getString(R.string.withdraw_back)
                holder.viewBinding.ivDot.visibility = View.GONE
            }

            4 -> {
                holder.viewBinding.tvStatus.text = mContext.resources.getString(R.string.withdraw_defeat)
                if (record.isRead == 0) {
                    holder.viewBinding.ivDot.visibility = View.VISIBLE
                } else {
                    holder.viewBinding.ivDot.visibility = View.GONE
                }
            }
        }

        // The charge is passed as a format argument into the service charge hint string, so that
        // string's placeholder decides how it prints.
        holder.viewBinding.tvCharge.text = mContext.resources.getString(R.string.withdraw_service_charge_hint, record.charge)
        // amount is shown in coins (1 unit = 100 coins)
        val money = Math.round(record.wtihdrawMoney!!.toFloat() * 100)
        // money is already in coins, e.g. 1.5 becomes 150. The float product is rounded to the
        // nearest coin. A null amount throws on the line above.
        holder.viewBinding.tvMoney.text = "-${money}${mContext.resources.getString(R.string.coin)}"
        // Seconds are scaled to milliseconds for Date and shown in the device's default time zone.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(record.applyTime * 1000))
        holder.viewBinding.tvTime.text = time
        // Uses adapterPosition at tap time instead of the bound position, which would be stale
        // after moves; it is -1 if the row was removed.
        holder.viewBinding.container.setOnClickListener {
            getItemClickListener()?.onItemClick(holder.adapterPosition)
        }
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }

    fun getItemClickListener(): OnItemClickListener? {
        return itemClickListener
    }
}
