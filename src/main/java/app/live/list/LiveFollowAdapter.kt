/*
 * Shows followed streamers in a RecyclerView, one row per LiveFollowData entry with avatar and
 * nickname. Rows whose status is 2 show a live hint and border and are enabled, and the other rows
 * hide both and are disabled. Tapping a row opens CdnLiveRoomActivity for that entry's liveId.
 */
package app.live.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemLiveFollowBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.main.live.bean.LiveFollowData
import com.galravex.legendbox.main.live.view.CdnLiveRoomActivity

class LiveFollowAdapter(
    val context: Context,
    private val liveList: List<LiveFollowData>
) :
    RecyclerView.Adapter<LiveFollowAdapter.LiveFollowViewHolder>() {

    override fun getItemCount(): Int = liveList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveFollowViewHolder {
        return LiveFollowViewHolder(
            ItemLiveFollowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    /**
     * Both branches set every flag because holders are recycled. If only the status-2 case were
     * set, a reused row could keep a stale hint or border.
     */
    override fun onBindViewHolder(holder: LiveFollowViewHolder, position: Int) {
        val liveData = liveList[position]
        holder.binding.ivPhoto.setImageURI(liveData.headImg)
        holder.binding.tvNickname.text = liveData.nickname
        if (liveData.status == 2) {
            holder.binding.tvLiveHint.visibility = View.VISIBLE
            holder.binding.vBorder.visibility = View.VISIBLE
            holder.binding.root.isEnabled = true
        } else {
            holder.binding.tvLiveHint.visibility = View.GONE
            holder.binding.vBorder.visibility = View.GONE
            holder.binding.root.isEnabled = false
        }
        // The listener is replaced on every bind, so it uses this position's liveData rather than
        // the entry a recycled holder showed last.
        holder.binding.root.setOnFastClickListener {
            CdnLiveRoomActivity.launch(context, liveData.liveId)
        }
    }

    class LiveFollowViewHolder(val binding: ItemLiveFollowBinding) :
        RecyclerView.ViewHolder(binding.root)
}
