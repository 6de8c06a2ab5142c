/*
 * Shows credit records in rows of three labels: task name, task description, and the record's
 * addTime formatted by DateUtils.formatSeconds with the pattern yyyy.MM.dd HH:mm.
 */
package credit.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThreeLabelBinding
import app.util.DateUtils
import com.galravex.legendbox.main.user.credit.bean.CreditPointsDetailData

class CreditDetailAdapter(mContext: Context, mTaskList: MutableList<CreditPointsDetailData>) :
    RecyclerView.Adapter<CreditDetailAdapter.CreditDetailViewHolder>() {

    /**
     * 积分明细
     */
    private val records = mTaskList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditDetailViewHolder {
        val binding = ThreeLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CreditDetailViewHolder(binding)
    }

    class CreditDetailViewHolder(val binding: ThreeLabelBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = records.size

    override fun onBindViewHolder(holder: CreditDetailViewHolder, position: Int) {
        val creditLog = records[position]
        holder.binding.subtitleText.text = creditLog.taskName
        holder.binding.titleText.text = creditLog.taskDesc
        // Reads the same record as creditLog above, since both index records at position.
        holder.binding.actionText.text = DateUtils.formatSeconds(records[position].addTime, "yyyy.MM.dd HH:mm")
    }
}
