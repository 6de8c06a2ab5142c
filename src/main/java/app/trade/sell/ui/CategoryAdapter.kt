/*
 * Shows a fixed list of coin filter entries as a single-choice list, where each row has a label
 * and a tick that appears only on the row whose id equals selectedId. Tapping a row and calling
 * setSelectedId both change that one shared value and then rebind every row, so the old tick
 * clears.
 */
package app.trade.sell.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BillCategoryItemBinding
import app.ui.gone
import app.ui.visible
import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterFilterBean

class CategoryAdapter(categoryList: List<TransactionCenterFilterBean.Coin>) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    inner class CategoryViewHolder(val binding: BillCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var categories: List<TransactionCenterFilterBean.Coin> = categoryList
    /**
     * Starts at -1, so no row is ticked until a row with that id is chosen.
     */
    private var selectedId: Int = -1

    fun getSelectedId(): Int {
        return selectedId
    }

    fun setSelectedId(selectedId: Int) {
        this.selectedId = selectedId
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = BillCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CategoryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        // Falls back to role_type_name when coin_type_name is null or empty, so one list can mix
        // both kinds of entry.
        holder.binding.tvCategory.text =
            if (category.coin_type_name.isNullOrEmpty()) category.role_type_name else category.coin_type_name
        if (selectedId == category.id) {
            visible(holder.binding.ivTick)
            holder.binding.tvCategory.isSelected = true
        } else {
            gone(holder.binding.ivTick)
            holder.binding.tvCategory.isSelected = false
        }
        // A full refresh is needed because the row that was ticked before may be anywhere in the
        // list, not only the tapped one.
        holder.itemView.setOnClickListener {
            this.selectedId = category.id
            notifyDataSetChanged()
        }
    }
}
