/*
 * Binds each BalanceDetailData to a shadow card row, showing the amount, name, server name and
 * time as text, plus an icon chosen by type. items is read on every bind and on every count, so
 * whoever changes that list must notify the adapter afterwards.
 */
package app.ui.user

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.binding.ShadowCardBinding
import com.galravex.legendbox.main.user.home.bean.BalanceDetailData

class BalanceDetailAdapter(val context: Context, val items: List<BalanceDetailData>):
    RecyclerView.Adapter<BalanceDetailAdapter.BalanceViewHolder>() {
    class BalanceViewHolder(val binding: ShadowCardBinding):
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceViewHolder {
        val binding: ShadowCardBinding = ShadowCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return BalanceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BalanceViewHolder, position: Int) {
        val item = items[position]
        // The amount is the format argument of money_positive, and that same string is used for
        // every item whatever its type.
        holder.binding.primaryLabel.text = context.resources.getString(
            R.string.money_positive, item.amount)
        holder.binding.secondaryLabel.text = item.name
        holder.binding.detailText.text = item.serverName
        holder.binding.footerText.text = item.time
        // Only types 3 and 4 choose an icon. Any other type clears the image.
        if (item.type == 3) {
            holder.binding.cardImage.setImageResource(R.drawable.ic_award)
        } else if (item.type == 4) {
            holder.binding.cardImage.setImageResource(R.drawable.ic_recharge)
        } else {
            holder.binding.cardImage.setImageDrawable(null)
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }


}
