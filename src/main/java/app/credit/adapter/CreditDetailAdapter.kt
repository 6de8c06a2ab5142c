/*
 * Shows credit point log entries, one row per list item, with the task name, its description and
 * the time it was added. The list is taken once in the constructor and read directly on each bind,
 * so changes to it appear only after the caller notifies the adapter.
 */
package app.credit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCreditPointsDetailBinding
import app.util.DateFormatter
import com.galravex.legendbox.main.user.credit.bean.CreditPointsDetailData

class CreditDetailAdapter(mContext: Context, private val mTaskList: List<CreditPointsDetailData>) : RecyclerView.Adapter<CreditDetailAdapter.DetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder =
            DetailViewHolder(ItemCreditPointsDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = mTaskList.size

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        holder.binding.tvName.text = mTaskList[position].taskName
        holder.binding.tvDesc.text = mTaskList[position].taskDesc
        // The pattern gives a four-digit year, month and day separated by dots, then a 24-hour
        // time.
        holder.binding.tvTime.text = DateFormatter.formatDate(mTaskList[position].addTime, "yyyy.MM.dd HH:mm")
    }
    class DetailViewHolder(val binding: ItemCreditPointsDetailBinding) : RecyclerView.ViewHolder(binding.root)

}
