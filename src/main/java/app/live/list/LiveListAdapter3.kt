/*
 * Binds live room entries into RecyclerView rows showing the cover, room name, host nickname, a
 * popularity count and optional version and tag labels. The list is only read, never changed. A
 * tap on a row checks the login state first. A logged-in user goes to the competition or regular
 * live room according to isCompetition, and anyone else is sent to login.
 */
package app.live.list

import app.ui.binding.ItemLiveListBinding
import app.ui.setOnFastClickListener
import app.user.login.LoginManager
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galravex.legendbox.main.live.bean.LiveListData
import com.galravex.legendbox.main.live.view.CdnLiveRoomActivity
import com.galravex.legendbox.main.live.view.CdnLiveRoomCompetitionActivity
import java.text.DecimalFormat

class LiveListAdapter3(
    val mContext: Context,
    private val mLiveList: List<LiveListData>
) : RecyclerView.Adapter<LiveListAdapter3.LiveListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveListViewHolder {
        val binding = ItemLiveListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LiveListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LiveListViewHolder, position: Int) {
        val liveData = mLiveList[position]
        holder.binding.run {
            cover.setImageURI(liveData.cover)
            tvName.text = liveData.roomName
            tvNickname.text = liveData.nickname
            // A null or unparseable liveHot counts as 0 here, but the raw text is still what gets
            // shown.
            val liveHot = liveData.liveHot?.toIntOrNull() ?: 0
            // Values below 10000, including text that would not parse, are shown as the raw
            // string. For example, "9999" stays "9999" and "abc" stays "abc". Larger values are
            // scaled with one optional decimal: "25678" becomes 2.5678, which is formatted as
            // "2.6" and then suffixed.
            if (liveHot < 10000) {
                tvLivePeople.text = liveData.liveHot
            } else {
                val number = DecimalFormat("0.#").format(liveHot * 1f / 10000)
                tvLivePeople.text = number + "万"
            }
            // TextUtils.isEmpty is true for both null and "", so either one hides the label.
            // Visibility is always reset because recycled rows may keep a label shown for an
            // earlier item.
            if (!TextUtils.isEmpty(liveData.versionName)) {
                gameVersion.visibility = View.VISIBLE
                gameVersion.text = liveData.versionName
            } else {
                gameVersion.visibility = View.GONE
            }
            // Uses the same empty-or-null rule as the version label above.
            if (!TextUtils.isEmpty(liveData.tagName)) {
                gameLabel.visibility = View.VISIBLE
                gameLabel.text = liveData.tagName
            } else {
                gameLabel.visibility = View.GONE
            }
            root.setOnFastClickListener {
                // Login is checked at tap time rather than at bind time, so logging in after the
                // list is shown takes effect without a rebind.
                if (LoginManager.getInstance().isLogin()) {
                    if (liveData.isCompetition == 1) {
                        CdnLiveRoomCompetitionActivity.launch(mContext, liveData.liveId)
                    } else {
                        CdnLiveRoomActivity.launch(mContext, liveData.liveId)
                    }
                } else {
                    LoginManager.getInstance().goToLogin()
                }
            }
        }
    }

    override fun getItemCount(): Int = mLiveList.size

    class LiveListViewHolder(val binding: ItemLiveListBinding) : RecyclerView.ViewHolder(binding.root)
}
