/*
 * Shows each coin type as a row with its name and amount, and tracks one selected row. A click
 * stores the position, tells the registered ItemActionListener, then rebinds every row so the old
 * selection loses its highlight. The adapter keeps the list reference it is given. Whoever owns
 * that list can refill it and call notifyDataSetChanged to show new data.
 */
package app.game.entry

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ui.binding.PairTextBinding
import com.galravex.legendbox.main.transaction.sell.bean.CoinListBean
import transaction.listener.ItemActionListener

class CoinListAdapter : RecyclerView.Adapter<CoinListAdapter.CoinViewHolder> {
    private var itemClickListener: ItemActionListener? = null
    /**
     * -1 means no row is selected, and callers check for it before reading the selected coin.
     */
    var selectedPosition: Int = -1
        private set
    val coinList: List<CoinListBean>

    constructor(mListData: List<CoinListBean>) : super() {
        coinList = mListData
    }

    private fun onItemClicked(position: Int, view: View) {
        selectedPosition = position
        itemClickListener?.onItemSelected(position)
        // A full rebind is needed because two rows change: the old selection and the new one.
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: ItemActionListener) {
        itemClickListener = listener
    }

    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {
        val bean = coinList[position]

        holder.binding.titleText.text = bean.coinTypeName
        holder.binding.subtitleText.text = bean.coinNum
        // The selected row gets DrawableRes.C with ColorRes.n0 text, and every other row is reset
        // to DrawableRes.E with ColorRes.n. The reset matters because recycled views keep their
        // last colors.
        if (selectedPosition == position) {
            holder.itemView.background = holder.itemView.context.getDrawable(DrawableRes.C)
            holder.binding.titleText.setTextColor(
                holder.itemView.context.resources.getColor(
                    ColorRes.n0
                )
            )

            holder.binding.subtitleText.setTextColor(
                holder.itemView.context.resources.getColor(
                    ColorRes.n0
                )
            )
        } else {
            holder.itemView.background = holder.itemView.context.getDrawable(DrawableRes.E)
            holder.binding.titleText.setTextColor(
                holder.itemView.context.resources.getColor(
                    ColorRes.n
                )
            )

            holder.binding.subtitleText.setTextColor(
                holder.itemView.context.resources.getColor(
                    ColorRes.n
                )
            )
        }
        holder.itemView.setOnClickListener { view ->
            onItemClicked(position, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder {
        val binding = PairTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoinViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return coinList.size
    }

    inner class CoinViewHolder(val binding: PairTextBinding) : RecyclerView.ViewHolder(binding.root) {}
}
