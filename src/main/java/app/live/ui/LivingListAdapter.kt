/*
 * Turns a list of live-stream entries into RecyclerView rows showing cover, game name, title, host
 * nickname and a heat figure. Tapping a row opens the matching live-room activity. The adapter
 * keeps the list it was given and reads it by position, so the row count and contents follow that
 * list.
 */
package app.live.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AvatarInfoBinding
import com.galravex.legendbox.main.live.bean.LivingListData
import com.galravex.legendbox.main.live.view.CdnLiveRoomActivity
import com.galravex.legendbox.main.live.view.CdnLiveRoomCompetitionActivity
import java.text.DecimalFormat

class LivingListAdapter(
    private val mContext: Context,
    private val mLiveList: List<LivingListData>
) : RecyclerView.Adapter<LivingListAdapter.LivingViewHolder>() {

    class LivingViewHolder(val binding: AvatarInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LivingViewHolder {
        val binding = AvatarInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LivingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LivingViewHolder, position: Int) {
        val live = mLiveList[position]
        holder.binding.avatarImage.setImageURI(live.liveCover)
        holder.binding.gradeText.text = live.gameName
        holder.binding.countdownText.text = live.liveTitle
        holder.binding.hostName.text = live.nickname
        
        // Heat below 10000 is shown as a plain integer. Otherwise it is scaled to 万 with up to two
        // decimals, so 25600 gives 2.56 and shows "2.56万".
        if (live.liveHot >= 10000) {
            val count = (live.liveHot * 1.0) / 10000
            val format = DecimalFormat()
            format.applyPattern("0.##")
            holder.binding.levelLabel.text = "${format.format(count)}万"
        } else {
            holder.binding.levelLabel.text = live.liveHot.toString()
        }
        
        // isCompetition equal to 1 opens the competition room. Any other value opens the ordinary
        // room. Both launches use the adapter's mContext and the entry's liveId.
        holder.binding.root.setOnClickListener {
            if (live.isCompetition == 1) {
                CdnLiveRoomCompetitionActivity.launch(mContext, live.liveId)
            } else {
                CdnLiveRoomActivity.launch(mContext, live.liveId)
            }
        }
    }

    override fun getItemCount(): Int {
        return mLiveList.size
    }
}
