/*
 * Shows each coin's type name and count as a row in a RecyclerView and tracks a single selected
 * row by its position. Tapping a row stores that position, tells the listener, and redraws every
 * row, so only the newly tapped row is highlighted.
 */
package app.transaction.sell.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.transaction.callback.ItemActionListener
import app.ui.binding.GameCoinItemBinding
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.sell.bean.CoinListBean

class CoinListAdapter(val mListData: List<CoinListBean>) : RecyclerView.Adapter<CoinListAdapter.CoinViewHolder>(){
    // -1 while no coin is selected
    var selectedPosition = -1
        /**
         * Only the click handler below changes the selection, so callers can read it but not set
         * it.
         */
        private set
    var listener: ItemActionListener? = null
    override fun getItemCount(): Int {
        return mListData.size
    }

    inner class CoinViewHolder(val mBinding: GameCoinItemBinding) : RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder {
        return CoinViewHolder(GameCoinItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {
        val bean = mListData[position]
        holder.mBinding.coinName.text = bean.coinTypeName
        holder.mBinding.coinNum.text = bean.coinNum
        // Both branches set the background and both text colors because recycled holders keep
        // whatever style an earlier bind gave them.
        if (selectedPosition == position) {
            holder.itemView.background = holder.itemView.context.getDrawable(R.drawable.bg_solid_radius6_cba874)
            holder.mBinding.coinName.setTextColor(holder.itemView.context.resources.getColor(R.color.white))
            holder.mBinding.coinNum.setTextColor(holder.itemView.context.resources.getColor(R.color.white))
        } else {
            holder.itemView.background = holder.itemView.context.getDrawable(R.drawable.bg_stroke_radius6_bgbgbg)
            holder.mBinding.coinName.setTextColor(holder.itemView.context.resources.getColor(R.color.color_45000000))
            holder.mBinding.coinNum.setTextColor(holder.itemView.context.resources.getColor(R.color.color_45000000))
        }
        // The lambda captures the position from this bind; every tap rebinds all rows, which
        // replaces each row's listener.
        holder.itemView.setOnClickListener {
            selectedPosition = position
            listener?.onItemSelected(position)
            // A full refresh restyles the previously selected row as well as the new one, which a
            // single-item update would miss.
            notifyDataSetChanged()
        }
    }
}
