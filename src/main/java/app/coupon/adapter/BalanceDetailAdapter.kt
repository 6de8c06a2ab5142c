/*
 * Binds each BalanceDetailData entry to an ItemUniversalCouponDetailBinding row, showing its text,
 * time and amount and coloring the amount by its sign. The list is given at construction and the
 * adapter only reads it.
 */
package app.coupon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemUniversalCouponDetailBinding
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.home.bean.BalanceDetailData

class BalanceDetailAdapter(
    private val context: Context,
    private val dataList: List<BalanceDetailData>
) :
    RecyclerView.Adapter<BalanceDetailAdapter.BalanceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceViewHolder {
        val binding = ItemUniversalCouponDetailBinding.inflate(LayoutInflater.from(context), parent, false)
        return BalanceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BalanceViewHolder, position: Int) {
        val data = dataList[position]
        val binding = holder.binding
        binding.tvContent.text = data.txt
        binding.tvTime.text = data.time
        binding.tvMoney.text = data.amount
        // The first character of amount picks the color: "+10.00" gets color_e56a66, while "-5.00"
        // or any other leading character falls through to black.
        when (data.amount!!.substring(0, 1)) {
            "+" -> {
                binding.tvMoney.setTextColor(context.resources.getColor(R.color.color_e56a66))
            }
            else -> {
                binding.tvMoney.setTextColor(context.resources.getColor(R.color.black))
            }
        }
    }

    /**
     * Holds the inflated binding so onBindViewHolder reaches the row views directly, without view
     * lookups.
     */
    class BalanceViewHolder(val binding: ItemUniversalCouponDetailBinding) :
        RecyclerView.ViewHolder(binding.root)
}
