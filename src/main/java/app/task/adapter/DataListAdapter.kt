/*
 * Binds a list of task detail records into RecyclerView rows, each showing the record's task name,
 * its number text and its add time formatted by DateFormatter.
 */
package app.task.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemTaskDetailedBinding
import app.util.DateFormatter
import com.galravex.legendbox.main.task.bean.DataListBean

//任务明细
class DataListAdapter(mContext: RecyclerView, private val mTaskList: List<DataListBean>) : RecyclerView.Adapter<DataListAdapter.DetailViewHolder>() {
    class DetailViewHolder(val binding: ItemTaskDetailedBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        val binding = ItemTaskDetailedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DetailViewHolder(binding)
    }

    /**
     * The count is read from the constructor's list on every call, which is the same list
     * onBindViewHolder indexes, so positions always stay within its bounds.
     */
    override fun getItemCount(): Int {
        return mTaskList.size
    }

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        holder.binding.tvTaskContent.text = mTaskList[position].redTaskName
        holder.binding.tvAddNumber.text = mTaskList[position].numTxt
        // addTime is passed as-is to DateFormatter.formatDateTime, which sets the shown format.
        val time = DateFormatter.formatDateTime(mTaskList[position].addTime)
        holder.binding.tvTaskTime.text = time
    }

}
