/*
 * Shows a list of CouponChildBean coupons as MyDiscountItemBinding rows: price with a resized
 * leading part, game logo and name, server scope and a validity range. A caller registers a
 * callback through setOnItemClickListener, and each bound row forwards taps to it with its
 * position and coupon. Taps made before any callback is registered do nothing.
 */
package app.coupon.adapter

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MyDiscountItemBinding
import app.ui.setOnFastClickListener
import app.util.CommonUtils
import app.util.DateFormatter
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean

class CouponAdapter(private val context: Context, private val dataList: List<CouponChildBean>) :
    RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {

    /**
     * Stays null until setOnItemClickListener runs. It is read when a tap happens, so a listener
     * set after binding still receives later taps.
     */
    private var itemClickListener: ((position: Int, data: CouponChildBean) -> Unit)? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClickListener(block: (position: Int, data: CouponChildBean) -> Unit) {
        itemClickListener = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding =
            MyDiscountItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return CouponViewHolder(binding)

    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val data = dataList[position]
        // A size of 17 in dip units (the true flag), passed to applySpan with offsets 0 and 1 of
        // the price string.
        val span = AbsoluteSizeSpan(17, true)
        holder.binding.tvMoney.text = CommonUtils.applySpan("${data.couponPrice}", 0, 1, span)
        holder.binding.discountsType.text = context.getString(R.string.recharge_coupon)
        holder.binding.ivGameCover.setImageURI(data.gameLogo)
        holder.binding.tvHint.text =
            context.getString(if (data.serverId == 0) R.string.all_server_useable else R.string.appiont_server_useable)
        holder.binding.tvServerName.visibility = if (data.serverId == 0) View.GONE else View.VISIBLE
        holder.binding.tvServerName.text = data.serverName
        holder.binding.tvGameName.text = data.gameName
        // Validity is addTime and endTime, each formatted as yyyy.MM.dd HH:mm and joined by " - ".
        holder.binding.tvTime.text =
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
        holder.itemView.setOnFastClickListener {
            itemClickListener?.invoke(position,data)
        }
    }

    class CouponViewHolder(val binding: MyDiscountItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
