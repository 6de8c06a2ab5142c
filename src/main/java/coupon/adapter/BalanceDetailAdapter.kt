/*
 * Binds balance-history rows, showing each entry's text, time and amount, and colours the amount
 * by its leading sign.
 */
package coupon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.client.core.R
import app.ui.binding.ThreeTextBinding
import com.galravex.legendbox.main.user.home.bean.BalanceDetailData

/**
 * @功能描述  余额明细适配器
 */
class BalanceDetailAdapter(
    private val context: Context,
    private val items: List<BalanceDetailData>
) : RecyclerView.Adapter<BalanceDetailAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ThreeTextBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.binding.tvUseTitle.text = data.txt
        holder.binding.tvGradualText.text = data.time
        holder.binding.tvUseDesc.text = data.amount

        // The first character picks the colour: "+12.00" uses the income colour, while "-5.00" or
        // any unsigned amount uses the expense colour. amount must be non-null and at least one
        // character long, or this line throws.
        if (data.amount!!.substring(0, 1) == "+") {
            holder.binding.tvUseDesc.setTextColor(
                context.resources.getColor(
                    R.color.amount_income
                )
            )
        } else {
            holder.binding.tvUseDesc.setTextColor(
                context.resources.getColor(
                    R.color.amount_expense
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps the inflated ThreeTextBinding so each bind reaches its text views directly.
     */
    class ViewHolder(val binding: ThreeTextBinding) : RecyclerView.ViewHolder(binding.root)
}
