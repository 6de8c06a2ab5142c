/*
 * Binds each withdrawal record in the supplied list to a ShadowTextBinding row: a status label
 * with an unread marker, an optional charge line, the amount with a minus sign, and the apply
 * time. The list is read by reference on every bind, so its owner edits it and calls the notify
 * methods. setMode and setOnItemClickListener only store values, so a mode change shows only on
 * rows bound afterwards.
 */
package app.withdraw.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.StringRes
import app.ui.binding.ShadowTextBinding
import com.galravex.legendbox.main.withdraw.bean.WithdrawListData
import java.text.SimpleDateFormat
import java.util.Date

class WithdrawHistoryAdapter(private val mContext: Context, private val mDetailList: MutableList<WithdrawListData>) : RecyclerView.Adapter<WithdrawHistoryAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ShadowTextBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only the value 2 has an effect: it hides the charge line on the next bind. Any other value
     * shows it.
     */
    private var mode = 0;


    fun setMode(mode: Int){
         this.mode = mode;
    }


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
        val binding = ShadowTextBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mDetailList[position]

        // Six codes share four labels: 0 and 3 both use payment_status_zero, and 2 and 4 both use
        // payment_status_two. The unread marker shows only for 1 and 4, and only when isRead is 0.
        // Any other code sets neither the label nor the marker, so a recycled holder keeps what
        // its previous row showed.
        when (item.paymentStatus) {
            0 -> {
                holder.binding.textView30.text = mContext.resources.getString(StringRes.payment_status_zero)
                holder.binding.imageView4.visibility = View.GONE
            }

            1 -> {
                holder.binding.textView30.text = mContext.resources.getString(StringRes.payment_status_one)
                if (item.isRead == 0){
                    holder.binding.imageView4.visibility = View.VISIBLE
                }else{
                    holder.binding.imageView4.visibility = View.GONE
                }
            }

            2 -> {
                holder.binding.textView30.text = mContext.resources.getString(StringRes.payment_status_two)
                holder.binding.imageView4.visibility = View.GONE
            }

            3 -> {
                holder.binding.textView30.text = mContext.resources.getString(StringRes.payment_status_zero)
                holder.binding.imageView4.visibility = View.GONE
            }

            4 -> {
                holder.binding.textView30.text = mContext.resources.getString(StringRes.payment_status_two)
                if (item.isRead == 0){
                    holder.binding.imageView4.visibility = View.VISIBLE
                }else{
                    holder.binding.imageView4.visibility = View.GONE
                }
            }

            5 -> {
                holder.binding.textView30.text = mContext.resources.getString(StringRes.payment_status_five)
                holder.binding.imageView4.visibility = View.GONE
            }
        }

        // INVISIBLE still takes up layout space, unlike GONE.
        if (mode == 2){
            holder.binding.textView28.visibility = View.INVISIBLE
        }else{
            holder.binding.textView28.visibility = View.VISIBLE
        }

        holder.binding.textView28.text = mContext.resources.getString(StringRes.withdraw_record_charge_format,item.charge)
        // The stored amount is shown with a minus prefix. A null value prints as -null through
        // string concatenation.
        holder.binding.textView8.text = "-"+item.wtihdrawMoney
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // applyTime counts seconds, and the result is formatted in the device's default time zone
        // and locale.
        val date = Date(item.applyTime * 1000) // 转换为毫秒
        val formattedDate = formatter.format(date)
        holder.binding.textView14.text = formattedDate

        // 设置点击监听器
        holder.binding.constraintLayout2.setOnClickListener {
            // adapterPosition is read at tap time, so it follows later moves. It is NO_POSITION
            // (-1) if the holder no longer maps to an item.
            listener?.onItemClick(holder.adapterPosition)
        }
    }

    override fun getItemCount() = mDetailList.size
}
