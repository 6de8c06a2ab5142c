/*
 * Shows purchase records in a RecyclerView, one row per BuyRecordData, filling pay time, pay way,
 * order number and amount into an inflated item binding. The list comes in through the
 * constructor, and no member here replaces it or signals changes.
 */
package app.member.rights

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemMemberBuyRecordBinding
import com.galravex.legendbox.main.member.bean.BuyRecordData

class BuyRecordAdapter(
    private var mContext: Context,
    private var mDataList: List<BuyRecordData>
) : RecyclerView.Adapter<BuyRecordAdapter.BuyRecordHolder>() {
    override fun getItemCount(): Int = mDataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyRecordHolder {
        // Inflates with the adapter's own context; attachToRoot is false because RecyclerView
        // attaches the row itself.
        val binding = ItemMemberBuyRecordBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return BuyRecordHolder(binding)
    }

    override fun onBindViewHolder(holder: BuyRecordHolder, position: Int) {
        val data = mDataList[position]
        holder.binding.tvTime.text = data.payTime
        holder.binding.tvPayWay.text = data.payWay
        holder.binding.tvOrderid.text = data.orderNo
        // Shown as money spent, e.g. a payAmount of 30 reads "-30".
        holder.binding.tvMoney.text = "-${data.payAmount}"
    }

    class BuyRecordHolder(var binding: ItemMemberBuyRecordBinding) :
        RecyclerView.ViewHolder(binding.root)
}
