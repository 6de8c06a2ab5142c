/*
 * Shows a list of TransactionCenterFilterBean.Coin entries as single-select rows, each with a
 * label and a tick. A row is ticked when its id equals selectedId. A row tap and updateSelectedId
 * both set selectedId and then redraw every row, so the tick moves without tracking the old
 * position.
 */
package app.collection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BillCategoryItemBinding
import app.ui.hide
import app.ui.show
import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterFilterBean

class CoinCategoryAdapter(categoryList: List<TransactionCenterFilterBean.Coin>) :
    RecyclerView.Adapter<CoinCategoryAdapter.CoinViewHolder>() {
    private var categories: List<TransactionCenterFilterBean.Coin> = categoryList
    /**
     * -1 means no row is ticked unless some entry has id -1. The field is public, so the owner can
     * read the current choice.
     */
    var selectedId = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BillCategoryItemBinding.inflate(inflater, parent, false)
        return CoinViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {
        val category = categories[position]

        // The coin type name wins, and the role type name is the fallback when it is null or
        // empty. For example, coin_type_name "" with role_type_name "Gold" shows "Gold".
        holder.mBinding.tvCategory.text = if (category.coin_type_name.isNullOrEmpty()) {
            category.role_type_name
        } else {
            category.coin_type_name
        }

        // Both branches set the tick and the selected state because holders are recycled. Without
        // the else branch, a reused row would keep the previous row's tick.
        if (selectedId == category.id) {
            holder.mBinding.ivTick.show()
            holder.mBinding.tvCategory.isSelected = true
        } else {
            holder.mBinding.ivTick.hide()
            holder.mBinding.tvCategory.isSelected = false
        }

        // The listener captures this row's category, so a tap selects by id. The full redraw then
        // clears the tick from whichever row held it before.
        holder.itemView.setOnClickListener {
            selectedId = category.id
            notifyDataSetChanged()
        }
    }

    /**
     * Lets the owner preselect by id. An id not in the list leaves every row unticked.
     */
    fun updateSelectedId(id: Int) {
        selectedId = id
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    inner class CoinViewHolder(var mBinding: BillCategoryItemBinding) :
        RecyclerView.ViewHolder(mBinding.root)
}
