/*
 * Shows a list of balance records in a RecyclerView, with one row per entry bound through an item
 * view binding made for each holder. The adapter reads the same list object it was given and keeps
 * no copy, so whoever changes that list must notify the adapter.
 */
package app.live.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBalanceDetailBinding
import com.galravex.legendbox.main.live.bean.BalanceDetailData

class BalanceDetailAdapter(mContext: Context, mLiveList: List<BalanceDetailData>) :
    RecyclerView.Adapter<BalanceDetailAdapter.BalanceViewHolder>() {

    private val items = mLiveList

    class BalanceViewHolder(val binding: ItemBalanceDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceViewHolder {
        return BalanceViewHolder(
            ItemBalanceDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BalanceViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvTitle.text = item.typeTxt
            tvTime.text = item.time
            // An isPay value of 1 puts a minus sign before the amount, and any other value gives a
            // plus sign, so an amount of 50 shows as "+50".
            if(item.isPay == 1){
                tvBeansNum.text = "-" + item.amount
            }else{
                tvBeansNum.text = "+" + item.amount
            }
        }
    }
}
