/*
 * Renders coupon history as DiscountsHistoryItemBinding rows with game name, status icon, validity
 * range, server rule and price. Each row's tvMore expands or collapses its llMore section, and
 * that state is held only in the row's views.
 */
package app.coupon.adapter

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DiscountsHistoryItemBinding
import app.ui.setOnFastClickListener
import app.util.CommonUtils
import app.util.DateFormatter
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean

class DiscountHistoryAdapter(
    private val context: Context,
    private val dataList: List<CouponChildBean>
) :
    RecyclerView.Adapter<DiscountHistoryAdapter.HistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = DiscountsHistoryItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return HistoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val data = dataList[position]
        val binding = holder.mbinding
        binding.tvDiscountName.text = context.getString(R.string.game_coupon, data.gameName)
        // A status of 1 shows coupon_useabled_icon; any other value shows icon_task_timeout.
        binding.ivCouponStatus.setImageDrawable(
            context.getDrawable(
                if (data.status == 1) R.drawable.coupon_useabled_icon else R.drawable.icon_task_timeout
            )
        )
        // Both ends of the validity range use the pattern yyyy.MM.dd HH:mm.
        binding.tvTime.text =
            "${
                DateFormatter.instance.formatDate(
                    data.addTime,
                    "yyyy.MM.dd HH:mm"
                )
            } - ${
                DateFormatter.instance.formatDate(
                    data.endTime,
                    "yyyy.MM.dd HH:mm"
                )
            }"
        // The rule line joins the coupon_rule text with the server scope: all-server when serverId
        // is 0, appointed-server otherwise.
        binding.tvCouponRule.text =
            context.getString(R.string.coupon_rule) + context.getString(if (data.serverId == 0) R.string.all_server_useable else R.string.appiont_server_useable)
        // When serverId is 0, the server field repeats the all-server text instead of showing a
        // name.
        binding.tvServerName.text =
            if (data.serverId == 0) (context.getString(R.string.all_server_useable)) else data.serverName

        binding.tvCouponPrice.text = CommonUtils.applySpan(
            data.couponPrice.toString(),
            0,
            1,
            AbsoluteSizeSpan(17, true)
        )

        binding.tvMore.setOnFastClickListener {
            // Switches llMore between GONE and VISIBLE. A view that is INVISIBLE counts as not
            // GONE, so it becomes GONE.
            binding.llMore.visibility =
                if (binding.llMore.visibility == View.GONE) View.VISIBLE else View.GONE
            binding.llMore.visibility
        }
    }

    /**
     * The binding is exposed as mbinding, which onBindViewHolder reads.
     */
    class HistoryViewHolder(val mbinding: DiscountsHistoryItemBinding) :
        RecyclerView.ViewHolder(mbinding.root)
}
