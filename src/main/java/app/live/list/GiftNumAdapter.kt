/*
 * Shows a list of gift-count choices, each row giving a count and its description, and keeps one
 * row marked as selected. The selection lives in the selected flag of the shared config objects: a
 * tap sets the flag only on the tapped row, redraws every row so backgrounds match, then reports
 * the position through the listener given to setListener.
 */
package app.live.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PopwindowGiftNumItemBinding
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.bean.LiveGiftConfigData

class GiftNumAdapter(private val mConfigList: List<LiveGiftConfigData>) :
    RecyclerView.Adapter<GiftNumAdapter.GiftNumViewHolder>() {

    // 监听
    private var mListener: OnGiftNumClickListener? = null

    override fun getItemCount(): Int {
        return mConfigList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftNumViewHolder {
        val binding = PopwindowGiftNumItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return GiftNumViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GiftNumViewHolder, position: Int) {
        val data = mConfigList[position]
        holder.binding.tvGiftNum.text = data.count.toString() + ""
        holder.binding.tvNumDesc.text = data.desc
        // Selected and unselected rows use two drawable sets; in each set row 0 gets the first-row
        // variant, the last row gets the last-row variant and the others get the plain one. With a
        // single item, the row 0 branch wins.
        if (data.selected) {
            if (position == 0) {
                holder.binding.root.setBackgroundResource(R.drawable.bg_1d1e24_ltr4_rtr4)
            } else if (position == itemCount - 1) {
                holder.binding.root.setBackgroundResource(R.drawable.bg_1d1e24_lbr4_rbr4)
            } else {
                holder.binding.root.setBackgroundResource(R.drawable.bg_1d1e24)
            }
        } else {
            if (position == 0) {
                holder.binding.root.setBackgroundResource(R.drawable.bg_34353a_ltr4_rtr4)
            } else if (position == itemCount - 1) {
                holder.binding.root.setBackgroundResource(R.drawable.bg_34353a_lbr4_rbr4)
            } else {
                holder.binding.root.setBackgroundResource(R.drawable.bg_34353a)
            }
        }

        // The position is captured at bind time. The full redraw after the flag loop rebinds every
        // row, so both the old and the new selection update their backgrounds.
        holder.binding.root.setOnClickListener {
            val size = mConfigList.size
            for (i in 0 until size) {
                mConfigList[i].selected = i == position
            }
            notifyDataSetChanged()

            mListener?.onItemClick(position)
        }
    }

    fun setListener(listener: OnGiftNumClickListener) {
        mListener = listener
    }

    class GiftNumViewHolder(private val mBinding: PopwindowGiftNumItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding: PopwindowGiftNumItemBinding
            get() = mBinding

    }

    interface OnGiftNumClickListener {
        fun onItemClick(position: Int)
    }
}
