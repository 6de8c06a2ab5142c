/*
 * Binds a list of balance-detail records into RecyclerView rows. Each row shows the record's type
 * text, its time and a signed amount. The adapter holds the list it was given by reference and
 * does not copy it, so an owner that changes that list must call the matching notify method
 * itself.
 */
package app.live.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StatsTextBinding
import com.galravex.legendbox.main.live.bean.BalanceDetailData

class BalanceDetailAdapter(mContext: Context, mLiveList: List<BalanceDetailData>) : RecyclerView.Adapter<BalanceDetailAdapter.BalanceDetailViewHolder>() {

    val dataList: List<BalanceDetailData> = mLiveList

    override fun onBindViewHolder(holder: BalanceDetailViewHolder, position: Int) {
        val data = dataList[position]
        holder.binding.thirdText.text = data.typeTxt
        holder.binding.secondText.text = data.time
        // Only an isPay value of exactly 1 counts as outgoing and gets a minus sign. Every other
        // value, including 0, gets a plus sign.
        if (data.isPay == 1) {
            holder.binding.firstText.text = "-${data.amount}"
        } else {
            holder.binding.firstText.text = "+${data.amount}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceDetailViewHolder {
        val binding = StatsTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return BalanceDetailViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class BalanceDetailViewHolder(val binding: StatsTextBinding): RecyclerView.ViewHolder(binding.root)
}
