/*
 * Binds a list of live rooms to rows showing cover, game, title, nickname and a heat value, and
 * opens the matching room screen when a row is tapped. Rows whose isCompetition flag is 1 open
 * CdnLiveRoomCompetitionActivity, and all others open CdnLiveRoomActivity. Each one is launched
 * with the row's liveId through the context given at construction.
 */
package app.live.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemLiveList2Binding
import com.galravex.legendbox.main.live.bean.LivingListData
import com.galravex.legendbox.main.live.view.CdnLiveRoomActivity
import com.galravex.legendbox.main.live.view.CdnLiveRoomCompetitionActivity
import java.text.DecimalFormat

class LiveListAdapter(mContext: Context, mLiveList: List<LivingListData>) :
    RecyclerView.Adapter<LiveListAdapter.LiveViewHolder>() {

    class LiveViewHolder(val binding: ItemLiveList2Binding) :
        RecyclerView.ViewHolder(binding.root)

    val context: Context = mContext

    private val liveList = mLiveList

    override fun getItemCount(): Int {
        return liveList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveViewHolder {
        val binding = ItemLiveList2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LiveViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LiveViewHolder, position: Int) {
        val data = liveList[position]
        holder.binding.apply {
            cover.setImageURI(data.liveCover)
            tvGameName.text = data.gameName
            tvName.text = data.liveTitle
            tvNickname.text = data.nickname
            // From 10000 on, the value is shown in units of 万 (ten thousand)
            if(data.liveHot >= 10000){
                val df = DecimalFormat("0.##")
                // For example, a heat of 15000 divides to 1.5 and shows as 1.5万, while 9999 stays
                // as 9999.
                val num = df.format(data.liveHot * 1.0 / 10000)
                tvLivePeople.text = num + "万"
            }else {
                tvLivePeople.text = data.liveHot.toString()
            }
        }
        // The listener is attached again on every bind, so a recycled row always launches the room
        // of the item now bound to it.
        holder.binding.root.setOnClickListener {
            if (data.isCompetition == 1) {
                CdnLiveRoomCompetitionActivity.launch(context, data.liveId)
            } else {
                CdnLiveRoomActivity.launch(context, data.liveId)
            }
        }
    }
}
