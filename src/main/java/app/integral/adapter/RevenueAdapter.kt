/*
 * Binds points revenue records to list rows showing the record type, creation time and score
 * amount. The first row gets a top-rounded background, and recycled rows get their original
 * background back.
 */
package app.integral.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemRevenueListBinding
import com.galravex.legendbox.R
import com.galravex.legendbox.main.integral.bean.RevenueData

class RevenueAdapter(mContext: Context, private var mList:List<RevenueData>) :RecyclerView.Adapter<RevenueAdapter.RevenueViewHolder>() {
    class RevenueViewHolder(val binding: ItemRevenueListBinding) :RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the layout's own background from holder creation so later binds can restore it.
         */
        val defaultBackground = binding.root.background
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RevenueViewHolder {
        return RevenueViewHolder(ItemRevenueListBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RevenueViewHolder, position: Int) {
        // The else branch restores the saved background; otherwise a recycled holder that once
        // showed position 0 would keep rounded corners elsewhere.
        if (position==0)
            holder.itemView.setBackgroundResource(R.drawable.bg_ffffff_ltr12_rtr12)
        else
            holder.itemView.background = holder.defaultBackground
        holder.binding.tvRevenueTitle.text=mList[position].type
        holder.binding.tvRevenueTime.text=mList[position].createTime
        holder.binding.tvRevenuePrice.text=mList[position].scoreNum
    }
}
