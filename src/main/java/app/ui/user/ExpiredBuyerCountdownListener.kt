package app.ui.user

import app.ui.user.MyBargainAdapter.BargainViewHolder
import com.galravex.legendbox.main.user.home.bean.MyBargainData
import com.galravex.legendbox.util.TimeTextView

class ExpiredBuyerCountdownListener(
    val holder: BargainViewHolder,
    val data: MyBargainData,
    val adapter: MyBargainAdapter,
    val position: Int
) : TimeTextView.TimeTextListener {

    override fun onTick(time: String) {
        holder.binding.countdownText.text = time
    }

    /**
     * Marks the item as status 2 and stops its ticks. Then it rebinds the captured position, which
     * hides the countdown.
     */
    override fun onFinish() {
        holder.binding.countdownText.text = "00:00:00"
        data.status = 2
        adapter.countdownHelper.unregister(holder.binding.countdownText.timeTag)
        adapter.notifyItemChanged(position)
    }
}
