/*
 * Shows award rows in a RecyclerView, binding each AwardDetailData entry of a list shared with the
 * caller, so the caller changes that list and then calls a notify method to refresh rows.
 */
package app.bargain.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAwardDetailBinding
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.home.bean.AwardDetailData

class AwardDetailAdapter(mContext: Context, mList: MutableList<AwardDetailData>) :
    RecyclerView.Adapter<AwardDetailAdapter.AwardViewHolder>() {

    private val context: Context = mContext

    /**
     * Held by reference, not copied, so the item count and bound rows follow any change the owner
     * makes to this list.
     */
    private val dataList: MutableList<AwardDetailData> = mList

    class AwardViewHolder(val binding: ItemAwardDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardViewHolder {
        return AwardViewHolder(ItemAwardDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: AwardViewHolder, position: Int) {
        val data = dataList[position]
        holder.binding.cover.setImageURI(data.head)
        holder.binding.tvMoney.text = data.money
        holder.binding.tvName.text = data.name
        holder.binding.tvAccount.text = context.resources.getString(R.string.user_account_hint, data.account)
        // The two times are joined into one format argument, so time "t1" and endTime "t2" become
        // "t1 - t2" inside the validity string.
        holder.binding.tvTime.text = context.resources.getString(R.string.period_of_validity, "${data.time} - ${data.endTime}")
        holder.binding.tvCondition.text = context.resources.getString(R.string.meet_the_conditions, data.describe)
    }
}
