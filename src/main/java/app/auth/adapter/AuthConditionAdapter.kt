/*
 * Shows a list of authentication conditions as rows. Each row is inflated from ItemAuthInfoBinding
 * and filled with one AuthCondition's value and title. The list given at construction sets both
 * the row count and the bound text.
 */
package app.auth.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemAuthInfoBinding
import com.galravex.legendbox.main.authentication.bean.AuthCondition

class AuthConditionAdapter(
    mContext: Context,
    mList: List<AuthCondition>
) : RecyclerView.Adapter<AuthConditionAdapter.ConditionViewHolder>() {
    private var conditions = mList


    class ConditionViewHolder(mBinding: ItemAuthInfoBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionViewHolder {
        val binding = ItemAuthInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConditionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return conditions.size
    }

    override fun onBindViewHolder(holder: ConditionViewHolder, position: Int) {
        // Value goes to tvBoxNum and title to tvBoxNumLeft, so swapping these two lines swaps
        // which text appears in which view.
        holder.binding.tvBoxNum.text = conditions[position].value
        holder.binding.tvBoxNumLeft.text = conditions[position].title
    }
}
