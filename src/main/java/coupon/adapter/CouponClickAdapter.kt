/*
 * Renders clickable coupon cards and reports taps through one optional callback that receives the
 * row position and its CouponChildBean. Each card shows price, game logo and name, server scope
 * and validity period. Because each tap reads the listener field at click time, the callback can
 * be set before or after rows are bound.
 */
package coupon.adapter

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.client.core.R
import app.ui.binding.TextCardBinding
import app.ui.setFastClickListener
import app.util.DateUtils
import app.util.TextFormatUtils
import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean

/**
 * @功能描述：带条目点击事件的 CouponAdapter
 */
class CouponClickAdapter(private val context: Context, private val items: List<CouponChildBean>) :
    RecyclerView.Adapter<CouponClickAdapter.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    private var listener: ((Int, data: CouponChildBean) -> Unit)? = null

    fun setOnItemClickListener(block: (Int, data: CouponChildBean) -> Unit) {
        listener = block
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.binding.priceText.text = TextFormatUtils.applySpan("¥" + data.couponPrice, 0, 1, AbsoluteSizeSpan(17, true))
        holder.binding.titleText.text = context.getString(R.string.coupon_title)
        holder.binding.avatar.setImageURI(data.gameLogo)
        holder.binding.countText.text =
            context.getString(if (data.serverId == 0) R.string.all_servers else R.string.specified_server)
        // The server-name line is hidden for serverId 0, which stands for all servers.
        holder.binding.timeText.visibility =
            if (data.serverId == 0) View.GONE else View.VISIBLE
        holder.binding.timeText.text = data.serverName
        holder.binding.subtitleText.text = data.gameName
        holder.binding.statusText.text =
            DateUtils.formatSeconds(data.addTime,"yyyy.MM.dd HH:mm") + " - " +
                    DateUtils.formatSeconds(data.endTime, "yyyy.MM.dd HH:mm")
        holder.itemView.setFastClickListener {
            // position is the value captured when this row was bound.
            listener?.invoke(position, data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TextCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(val binding: TextCardBinding) : RecyclerView.ViewHolder(binding.root)
}
