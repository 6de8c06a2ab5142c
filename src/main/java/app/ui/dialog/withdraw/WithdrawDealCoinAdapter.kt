/*
 * Binds a fixed list of withdrawal records into RecyclerView rows. Each bind maps paymentStatus to
 * a status string and an unread dot, fills in the charge, the minus-prefixed amount and the apply
 * time. The host can call setViewMode to blank the charge view and setItemClickListener to get row
 * taps; both are read at bind or tap time, not pushed to rows already shown.
 */
package app.ui.dialog.withdraw

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemWithdrawDealCoinBinding
import com.galravex.legendbox.R
import com.galravex.legendbox.main.withdraw.bean.WithdrawListData
import java.text.SimpleDateFormat
import java.util.Date

class WithdrawDealCoinAdapter(
    val mContext: Context,
    val mDetailList: List<WithdrawListData>,
) : RecyclerView.Adapter<WithdrawDealCoinAdapter.WithdrawViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Read when the tap happens, so a listener set after rows are bound still gets clicks; while
     * null, taps do nothing.
     */
    private var itemClickListener: OnItemClickListener? = null
    /**
     * Only the value 2 changes output: it makes charge INVISIBLE, which keeps its space in the
     * row.
     */
    private var viewMode: Int = 0

    inner class WithdrawViewHolder(val viewBinding: ItemWithdrawDealCoinBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount(): Int {
        return mDetailList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawViewHolder {
        return WithdrawViewHolder(ItemWithdrawDealCoinBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: WithdrawViewHolder, position: Int) {
        val record = mDetailList[position]
        // Statuses 0 and 3 share the review text, and 2 and 4 share the failure text. Only 1 and 4
        // show the dot, when isRead is 0. Any other status matches no branch, so a recycled holder
        // keeps its last text and dot.
        when (record.paymentStatus) {
            0, 3 -> {
                holder.viewBinding.status.text = mContext.resources.getString(R.string.in_review)
                holder.viewBinding.dot.visibility = View.GONE
            }
            1 -> {
                holder.viewBinding.status.text = mContext.resources.getString(R.string.withdraw_success)
                if (record.isRead == 0) {
                    holder.viewBinding.dot.visibility = View.VISIBLE
                } else {
                    holder.viewBinding.dot.visibility = View.GONE
                }
            }
            2 -> {
                holder.viewBinding.status.text = mContext.resources.getString(R.string.withdraw_defeat)
                holder.viewBinding.dot.visibility = View.GONE
            }
            5 -> {
                holder.viewBinding.status.text = mContext.resources.getString(R.string.withdraw_back)
                holder.viewBinding.dot.visibility = View.GONE
            }
            4 -> {
                holder.viewBinding.status.text = mContext.resources.getString(R.string.withdraw_defeat)
                if (record.isRead == 0) {
                    holder.viewBinding.dot.visibility = View.VISIBLE
                } else {
                    holder.viewBinding.dot.visibility = View.GONE
                }
            }
        }

        if (viewMode == 2) {
            holder.viewBinding.charge.visibility = View.INVISIBLE
        } else {
            holder.viewBinding.charge.visibility = View.VISIBLE
        }

        holder.viewBinding.charge.text = mContext.resources.getString(R.string.withdraw_charge, record.charge)
        holder.viewBinding.money.text = "-${record.wtihdrawMoney}"
        // applyTime is treated as seconds and multiplied by 1000 for Date's milliseconds, then
        // formatted in the default time zone.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(record.applyTime * 1000))
        holder.viewBinding.time.text = time
        holder.viewBinding.container.setOnClickListener {
            // adapterPosition is read at tap time, so a shifted row reports its current index; it
            // is -1 (NO_POSITION) once the row is removed.
            getItemClickListener()?.onItemClick(holder.adapterPosition)
        }
    }

    /**
     * Only stores the mode; visible rows change when they are next bound.
     */
    fun setViewMode(viewMode: Int) {
        this.viewMode = viewMode
    }

    fun setItemClickListener(listener: OnItemClickListener){
        this.itemClickListener = listener
    }

    fun getItemClickListener(): OnItemClickListener?{
        return itemClickListener;
    }
}
