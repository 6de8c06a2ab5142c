/*
 * Lists CouponChildBean coupons as checkbox rows and tracks the user's picks in selectedList.
 * Tapping a row flips its checkbox, and the checkbox callback adds or removes that coupon, then
 * notifies the SelectionListener. getSelectedIds turns the picks into a comma-separated id string.
 * Rebinding a row restores its checkbox from selectedList.
 */
package app.coupon.adapter

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DiscountsRechargeItemBinding
import app.util.CommonUtils
import app.util.DateFormatter
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean

class CouponSelectAdapter(
    private val context: Context,
    private val dataList: List<CouponChildBean>
) :
    RecyclerView.Adapter<CouponSelectAdapter.SelectionViewHolder>() {

    /**
     * This list is public and mutable. It keeps coupons in the order they were picked, and
     * getSelectedIds preserves that order.
     */
    val selectedList: MutableList<CouponChildBean> = ArrayList()
    private var listener: SelectionListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnSelectionListener(listener: SelectionListener) {
        this.listener = listener
    }

    /**
     * 获取已选择的代金券
     */
    fun getSelectedIds(): String {
        val list = selectedList.map { it.id!! }
        // Strips the brackets from the list's toString, so ids 3 and 7 become "3, 7", with a comma
        // and a space. An empty selection gives an empty string.
        return list.toString().replace("[", "").replace("]", "")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        val binding =
            DiscountsRechargeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SelectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        val data = dataList[position]
        holder.itemView.setOnClickListener {
            // Flipping the checkbox fires the checked-change listener set further down, so row
            // taps and checkbox taps share one selection path.
            holder.binding.checkBox.isChecked = !holder.binding.checkBox.isChecked
        }
        // The listener is detached before the checked state is restored. Otherwise a recycled
        // holder's old listener would fire and toggle the previous item's selection.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = selectedList.contains(data)
        val span = AbsoluteSizeSpan(17, true)
        holder.binding.moneyText.text = CommonUtils.applySpan("${data.couponPrice}", 0, 1, span)
        holder.binding.discountsTypeText.text = context.getString(R.string.recharge_coupon)
        holder.binding.hintText.text =
            context.getString(if (data.serverId == 0) R.string.all_server_useable else R.string.appiont_server_useable)
        holder.binding.serverNameText.visibility = if (data.serverId == 0) View.GONE else View.VISIBLE
        holder.binding.serverNameText.text = data.serverName
        holder.binding.couponTimeText.text =
            "${
                DateFormatter.instance.formatDate(
                    data.addTime,
                    "yyyy.MM.dd HH:mm"
                )
            } - ${
                DateFormatter.instance.formatDate(
                    data.endTime,
                    "yyyy.MM.dd HH:mm"
                )
            }"
        holder.binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (selectedList.contains(data)) {
                selectedList.remove(data)
            } else {
                selectedList.add(data)
            }
            listener?.onSelectionChanged(position, isChecked)
        }
    }

    interface SelectionListener {
        fun onSelectionChanged(position: Int, isChecked: Boolean)
    }

    class SelectionViewHolder(val binding: DiscountsRechargeItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
