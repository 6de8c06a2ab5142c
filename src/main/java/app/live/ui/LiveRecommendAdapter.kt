/*
 * Binds recommended live rooms into RecyclerView rows. Each row shows a cover image, the game
 * name, the room name and a heat count. Row taps are forwarded by position to one optional
 * listener. The list is held by reference, so its owner must notify the adapter after changing it.
 */
package app.live.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.UserInfoItemBinding
import com.galravex.legendbox.main.live.bean.LiveRecommendData
import java.text.DecimalFormat

class LiveRecommendAdapter(mContext: Context, mLiveList: List<LiveRecommendData>) : RecyclerView.Adapter<LiveRecommendAdapter.LiveRecommendViewHolder>() {

    val dataList: List<LiveRecommendData> = mLiveList
    private var listener: OnItemClickListener? = null

    override fun onBindViewHolder(holder: LiveRecommendViewHolder, position: Int) {
        val data = dataList[position]
        holder.binding.avatarImage.setImageURI(data.cover)
        holder.binding.nameText.text = data.gameName
        holder.binding.contentText.text = data.roomName

        // Values of 10000 and above are shown in units of ten thousand with up to two decimals.
        // For example, 12345 gives "1.23万" and 20000 gives "2万".
        if (data.liveHot >= 10000) {
            val hotDecimal = DecimalFormat("0.##").format(data.liveHot.times(1.0).div(10000))
            holder.binding.timeText.text = hotDecimal + "万"
        } else {
            holder.binding.timeText.text = data.liveHot.toString()
        }

        // The listener is read when the click happens, not when the row is bound, so a listener
        // set after binding still receives clicks. The position comes from adapterPosition, which
        // gives the row's current place. It can be RecyclerView.NO_POSITION while the row is being
        // removed.
        holder.binding.root.setOnClickListener {
            listener?.onItemClicked(holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveRecommendViewHolder {
        val binding = UserInfoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return LiveRecommendViewHolder(binding)
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class LiveRecommendViewHolder(val binding: UserInfoItemBinding): RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClicked(position: Int)
    }
}
