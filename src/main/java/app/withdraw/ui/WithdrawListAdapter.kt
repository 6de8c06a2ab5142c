/*
 * Binds each withdrawal record to a ContentImageTextsBinding row with a status label, an unread
 * marker, a charge line, the amount and the apply time. Unlike the history adapter it has no mode,
 * so the charge line always shows. The list is held by reference, so its owner must call the
 * notify methods after edits. Taps report the row position to the optional listener.
 */
package app.withdraw.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.StringRes
import app.ui.binding.ContentImageTextsBinding
import com.galravex.legendbox.main.withdraw.bean.WithdrawListData
import java.text.SimpleDateFormat
import java.util.Date

class WithdrawListAdapter(private val mContext: Context, private val mDetailList: MutableList<WithdrawListData>) : RecyclerView.Adapter<WithdrawListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ContentImageTextsBinding) :
        RecyclerView.ViewHolder(binding.root)

    // 定义一个点击事件接口
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ContentImageTextsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mDetailList[position]

        // Codes 0 and 3 share the payment_status_zero label, and codes 2 and 4 share
        // payment_status_two. The unread marker shows only for codes 1 and 4, and only when isRead
        // is 0. A code outside 0 to 5 leaves the label and marker as the recycled holder last had
        // them.
        when (item.paymentStatus) {
            0 -> {
                holder.binding.tvSignDateYung.text = mContext.resources.getString(StringRes.payment_status_zero)
                holder.binding.iv_content.visibility = View.GONE
            }

            1 -> {
                holder.binding.tvSignDateYung.text = mContext.resources.getString(StringRes.payment_status_one)
                if (item.isRead == 0){
                    holder.binding.iv_content.visibility = View.VISIBLE
                }else{
                    holder.binding.iv_content.visibility = View.GONE
                }
            }

            2 -> {
                holder.binding.tvSignDateYung.text = mContext.resources.getString(StringRes.payment_status_two)
                holder.binding.iv_content.visibility = View.GONE
            }

            3 -> {
                holder.binding.tvSignDateYung.text = mContext.resources.getString(StringRes.payment_status_zero)
                holder.binding.iv_content.visibility = View.GONE
            }

            4 -> {
                holder.binding.tvSignDateYung.text = mContext.resources.getString(StringRes.payment_status_two)
                if (item.isRead == 0){
                    holder.binding.iv_content.visibility = View.VISIBLE
                }else{
                    holder.binding.iv_content.visibility = View.GONE
                }
            }

            5 -> {
                holder.binding.tvSignDateYung.text = mContext.resources.getString(StringRes.payment_status_five)
                holder.binding.iv_content.visibility = View.GONE
            }
        }

        // The charge is passed unchanged as the format argument and is not scaled like the amount
        // below.
        holder.binding.tvExpenseSum.text = mContext.resources.getString(StringRes.withdraw_charge_format,item.charge)
        // The amount is scaled by 100 and rounded, so 12.5 shows as 1250. A null amount throws
        // here.
        val mon = Math.round(item.wtihdrawMoney!!.toFloat()*100)
        // mon is an Int from Math.round, so the text has no decimal part: 0.07 becomes -7 followed
        // by the unit string.
        holder.binding.tvRoleName.text = "-"+mon+mContext.resources.getString(StringRes.scaled_amount_unit)
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // applyTime counts seconds, and the result is formatted in the device's default time zone
        // and locale.
        val date = Date(item.applyTime * 1000) // 转换为毫秒
        val formattedDate = formatter.format(date)
        holder.binding.tvSignName.text = formattedDate

        // 设置点击监听器
        holder.binding.contentLayout.setOnClickListener {
            // adapterPosition is read at tap time, so it follows later moves. It is NO_POSITION
            // (-1) once the holder no longer maps to an item.
            listener?.onItemClick(holder.adapterPosition)
        }
    }

    override fun getItemCount() = mDetailList.size
}
