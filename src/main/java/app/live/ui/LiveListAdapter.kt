/*
 * Binds each live-room entry of a mutable list into an InfoPanelBinding card for a RecyclerView,
 * and sends taps either to a room screen or to the login prompt. onCreateViewHolder inflates a
 * card and onBindViewHolder fills it from the entry at that position. getItemCount reads the list
 * size at call time, so whoever changes the list must notify the adapter afterwards.
 */
package app.live.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.login.ui.LoginManager
import app.ui.ViewUtils
import app.ui.binding.InfoPanelBinding
import app.util.DateUtils
import com.galravex.legendbox.main.live.bean.LiveListsData
import com.galravex.legendbox.main.live.view.CdnLiveRoomActivity
import com.galravex.legendbox.main.live.view.CdnLiveRoomCompetitionActivity
import java.text.DecimalFormat

class LiveListAdapter(val context: Context, private val liveList: MutableList<LiveListsData>) : RecyclerView.Adapter<LiveListAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = liveList.get(position)
        holder.binding.coverImage.setImageURI(data.cover)
        holder.binding.footerText.text = data.roomName
        holder.binding.leftText.text = data.nickname
        // A null or unparseable liveHot counts as 0.
        val hot=data.liveHot?.toIntOrNull()?:0
        if (hot < 10000) {
            holder.binding.thirdText.text = data.liveHot
        } else {
            val formatHot = DecimalFormat("0.#").format(hot * 1.0f / 10000)
            holder.binding.thirdText.text = "${formatHot}万"
        }
        // Each optional label is set to GONE when it is empty, so a recycled card doesn't keep a
        // label from an earlier entry.
        if (!TextUtils.isEmpty(data.versionName)) {
            holder.binding.secondText.visibility = View.VISIBLE
            holder.binding.secondText.text = data.versionName
        } else {
            holder.binding.secondText.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(data.tag)) {
            holder.binding.firstText.visibility = View.VISIBLE
            holder.binding.firstText.text = data.tag
        } else {
            holder.binding.firstText.visibility = View.GONE
        }
        // The notice row shows only when status is not 2 and noticeTime is positive. Otherwise it
        // is hidden, so a reused card drops an earlier entry's time.
        if (data.status != 2 && data.noticeTime > 0) {
            holder.binding.contentLayout.visibility = View.VISIBLE
            holder.binding.rightText.text = DateUtils.formatRelativeTime(data.noticeTime * 1000)
        } else {
            holder.binding.contentLayout.visibility = View.GONE
        }
        // The lambda captures this position's data, and the login check runs at tap time, not at
        // bind time. An isCompetition of 1 opens the competition room, and any other value opens
        // the regular room; both get liveNo.
        ViewUtils.setFastClickListener(holder.binding.root) {
            if( LoginManager.getInstance().isLoggedIn()) {
                if (data.isCompetition == 1)
                    CdnLiveRoomCompetitionActivity.launch(context,data.liveNo)
                else
                    CdnLiveRoomActivity.launch(context,data.liveNo)

            }else{
                LoginManager.getInstance().showLogin()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = InfoPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return liveList.size
    }

    class ViewHolder(val binding: InfoPanelBinding) : RecyclerView.ViewHolder(binding.root) {
    }
}
