/*
 * Renders read-only coupon cards from CouponChildBean items. Each card shows price, game, validity
 * period, server scope and an active or inactive status icon. It also has a per-card toggle that
 * shows or hides a details section; that toggle is the only interaction the adapter wires up.
 */
package coupon.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.client.core.R
import app.ui.binding.ShadowCardBinding3
import app.ui.setFastClickListener
import app.util.DateUtils
import app.util.TextFormatUtils
import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean

class CouponAdapter(private val context: Context, private val items: List<CouponChildBean>) :
    RecyclerView.Adapter<CouponAdapter.ViewHolder>() {

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.binding.textThird.text =
            context.getString(R.string.coupon_game_format, data.gameName)
        holder.binding.iconImage.setImageDrawable(
            context.getDrawable(
                if (data.status == null || data.status != 1) R.drawable.ic_coupon_status_inactive
                else R.drawable.ic_coupon_status_active
        ))
        // Formats addTime and endTime, given in seconds, into a "start - end" range.
        holder.binding.textSixth.text =
            DateUtils.formatSeconds(data.addTime,"yyyy.MM.dd HH:mm") + " - " +
                    DateUtils.formatSeconds(data.endTime, "yyyy.MM.dd HH:mm")
        holder.binding.textSecond.text =
            context.getString(R.string.coupon_server_prefix) +
                    context.getString(
                if (data.serverId == 0) R.string.all_servers else R.string.specified_server
            )
        holder.binding.textFifth.text =
            if (data.serverId == 0) context.getString(R.string.all_servers) else data.serverName
        // Builds "¥" plus the price with a 17dp size span over range 0 to 1, which is the currency
        // sign; a price of 50 gives "¥50".
        holder.binding.textFirst.text = TextFormatUtils.applySpan(
            "¥" + data.couponPrice, 0, 1, AbsoluteSizeSpan(17, true))
        // Reset on every bind because holders are recycled and the open or closed state is not
        // stored per item. Without this, a collapsed card would carry its state over to another
        // coupon.
        holder.binding.contentLayout.visibility = View.VISIBLE
        holder.binding.textFourth.setFastClickListener {
            holder.binding.contentLayout.visibility =
                if (holder.binding.contentLayout.visibility != View.GONE)
                    View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ShadowCardBinding3.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(val binding: ShadowCardBinding3) : RecyclerView.ViewHolder(binding.root)
}
