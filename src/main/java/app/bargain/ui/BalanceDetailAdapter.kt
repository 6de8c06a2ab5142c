/*
 * Shows balance-history rows in a RecyclerView, binding each BalanceDetailData entry of a list
 * shared with the caller to amount, name, server, time and a status icon.
 */
package app.bargain.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBalanceDetailsBinding
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.home.bean.BalanceDetailData

class BalanceDetailAdapter(mContext: Context, mList: MutableList<BalanceDetailData>) :
    RecyclerView.Adapter<BalanceDetailAdapter.BalanceViewHolder>() {

    private val context: Context = mContext

    /**
     * Held by reference, so the owner's changes show up after it notifies the adapter.
     */
    private val dataList: MutableList<BalanceDetailData> = mList

    class BalanceViewHolder(val binding: ItemBalanceDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceViewHolder {
        return BalanceViewHolder(ItemBalanceDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BalanceViewHolder, position: Int) {
        val data = dataList[position]
        // amount is passed as the format argument of money_num rather than shown raw.
        holder.binding.tvMoney.text = context.resources.getString(R.string.money_num, data.amount)
        holder.binding.tvName.text = data.name
        holder.binding.tvServer.text = data.serverName
        holder.binding.tvTime.text = data.time
        //显示对应的图片
        if (data.type == 3) {
            holder.binding.statusImage.setImageResource(R.drawable.have_expired)
        } else if (data.type == 4) {
            holder.binding.statusImage.setImageResource(R.drawable.have_used_icon)
        } else {
            // Clearing is needed because holders are recycled, and without it a row would keep the
            // icon of the entry it showed before.
            holder.binding.statusImage.setImageDrawable(null)
        }
    }
}
