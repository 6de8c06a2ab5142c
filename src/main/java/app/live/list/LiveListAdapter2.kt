/*
 * Lists recommended live rooms, showing each cover, game name, room name and popularity figure
 * from a list read by reference on every bind. A row tap reports the row's adapter position to the
 * listener. The context argument is not kept.
 */
package app.live.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemLiveList3Binding
import com.galravex.legendbox.main.live.bean.LiveRecommendData
import java.text.DecimalFormat

class LiveListAdapter2(mContext: Context, mLiveList: List<LiveRecommendData>) : RecyclerView.Adapter<LiveListAdapter2.LiveHolder>() {
    private val liveList = mLiveList
    private var listener: OnLiveClickListener? = null

    fun setListener(listener: OnLiveClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = liveList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveHolder {
        val binding = ItemLiveList3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LiveHolder(binding)
    }

    override fun onBindViewHolder(holder: LiveHolder, position: Int) {
        val live = liveList[position]
        holder.binding.ivCover.setImageURI(live.cover)
        holder.binding.tvGameName.text = live.gameName
        holder.binding.tvName.text = live.roomName
        // Values of 10000 or more are shown in units of 万 with at most two decimals: 12345 gives
        // "1.23万" and 20000 gives "2万", while 9999 is shown as "9999".
        if (live.liveHot >= 10000) {
            val people = DecimalFormat("0.##").format(live.liveHot * 1.0 / 10000)
            holder.binding.tvLivePeople.text = people + "万"
        } else {
            holder.binding.tvLivePeople.text = live.liveHot.toString()
        }
        // The position is read at click time, so it stays correct after items above the row are
        // inserted or removed; it can be RecyclerView.NO_POSITION if the row has just been
        // removed.
        holder.binding.root.setOnClickListener { listener?.onItemClick(holder.adapterPosition) }
    }

    class LiveHolder(val binding: ItemLiveList3Binding) : RecyclerView.ViewHolder(binding.root)

    interface OnLiveClickListener {
        fun onItemClick(position: Int)
    }
}
