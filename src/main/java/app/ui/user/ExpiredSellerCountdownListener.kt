/*
 * Feeds the pay countdown of a row the seller agreed to: each tick writes the time, and on expiry
 * it shows zero, sets the item to status 3, unregisters the tick tag and rebinds that position.
 */
package app.ui.user

import app.ui.user.MyBargainAdapter.BargainViewHolder
import com.galravex.legendbox.main.user.home.bean.MyBargainData
import com.galravex.legendbox.util.TimeTextView

class ExpiredSellerCountdownListener(
    val holder: BargainViewHolder,
    val data: MyBargainData,
    val adapter: MyBargainAdapter,
    val position: Int
) : TimeTextView.TimeTextListener {

    override fun onTick(time: String) {
        holder.binding.tvDickerTime.text = time
    }

    override fun onFinish() {
        holder.binding.tvDickerTime.text = "00:00:00"
        data.status = 3
        adapter.countdownHelper.unregister(holder.binding.tvDickerTime.timeTag)
        adapter.notifyItemChanged(position)
    }
}
