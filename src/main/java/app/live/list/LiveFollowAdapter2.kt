/*
 * Renders followed streamers as RecyclerView rows, each showing the avatar, nickname, a compacted
 * fan count, the follow state and the live state. Follow and unfollow taps are not handled here:
 * they go to the OnFollowActionListener given through setListener, along with the row's current
 * adapter position. A tap on the row opens either the competition or the regular live room screen,
 * depending on isCompetition. The list is held by reference, so a caller that changes it must also
 * notify the adapter.
 */
package app.live.list

import app.ui.binding.ItemLiveFollow2Binding
import app.ui.setOnFastClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galravex.legendbox.main.live.bean.LiveFollowData
import com.galravex.legendbox.main.live.view.CdnLiveRoomActivity
import com.galravex.legendbox.main.live.view.CdnLiveRoomCompetitionActivity
import java.text.DecimalFormat

class LiveFollowAdapter2(
    val mContext: Context,
    private val mLiveList: MutableList<LiveFollowData>
) : RecyclerView.Adapter<LiveFollowAdapter2.FollowViewHolder>() {

    /**
     * Stays null until setListener is called, and the safe calls below ignore follow taps until
     * then.
     */
    private var listener: OnFollowActionListener? = null

    fun setListener(listener: OnFollowActionListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowViewHolder {
        val binding = ItemLiveFollow2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FollowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FollowViewHolder, position: Int) {
        val data = mLiveList[position]
        holder.binding.run {
            photo.setImageURI(data.headImg)
            nicknameText.text = data.nickname
            // Counts of 10000 and up are shown in units of ten thousand. Multiplying by 1f makes
            // the division keep its decimals, and "0.##" drops trailing zeros. For example, 12345
            // becomes 1.2345, shown as "1.23", and 20000 shows as "2".
            if (data.fansNum >= 10000) {
                val number = DecimalFormat("0.##").format(data.fansNum * 1f / 10000)
                fansNumText.text = number + "万粉丝"
            } else {
                fansNumText.text = data.fansNum.toString() + "粉丝"
            }
            // Each branch sets both views explicitly, because recycled holders still carry the
            // visibility left over from a previous item.
            if (data.isFollow) {
                followShadow.visibility = View.GONE
                followButton.visibility = View.VISIBLE
            } else {
                followShadow.visibility = View.VISIBLE
                followButton.visibility = View.GONE
            }
            // Only status 2 shows the live badge and border and enables the row. Every other
            // status hides both and disables the root.
            if (data.status == 2) {
                livingImage.visibility = View.VISIBLE
                border.visibility = View.VISIBLE
                root.isEnabled = true
            } else {
                livingImage.visibility = View.GONE
                border.visibility = View.GONE
                root.isEnabled = false
            }
            // Listeners are reassigned on every bind because holders are reused. adapterPosition
            // is read when the tap happens, so it follows later moves, and it can be
            // RecyclerView.NO_POSITION once the item is gone.
            followText.setOnFastClickListener { listener?.onFollowClick(holder.adapterPosition) }
            followButton.setOnFastClickListener { listener?.onUnfollowClick(holder.adapterPosition) }
            // The room id and the competition flag come from the data captured at bind time, not
            // from a lookup at click time.
            root.setOnFastClickListener {
                if (data.isCompetition == 1) {
                    CdnLiveRoomCompetitionActivity.launch(mContext, data.liveId)
                } else {
                    CdnLiveRoomActivity.launch(mContext, data.liveId)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mLiveList.size
    }

    class FollowViewHolder(val binding: ItemLiveFollow2Binding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The implementer handles both callbacks, using the position to find the item in its own copy
     * of the list.
     */
    interface OnFollowActionListener {
        fun onFollowClick(position: Int)
        fun onUnfollowClick(position: Int)
    }
}
