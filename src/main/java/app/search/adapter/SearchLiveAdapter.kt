/*
 * Binds live-room search results into shadow cards, showing cover, nickname, game name with the
 * keyword highlighted, a popularity count, an optional version, tag and notice time. Tapping a
 * card opens a live room, either the normal one or the competition one, but only for a logged-in
 * user; otherwise it asks the user to log in. setKeyword must be called before binding for the
 * game name highlight to apply.
 */
package app.search.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.login.ui.LoginManager
import app.stat.EventReporter
import app.ui.ViewUtils
import app.ui.binding.ShadowCardBinding7
import app.util.DateUtils
import com.galravex.legendbox.main.live.view.CdnLiveRoomActivity
import com.galravex.legendbox.main.live.view.CdnLiveRoomCompetitionActivity
import com.galravex.legendbox.main.search.bean.SearchLiveListBean
import java.text.DecimalFormat

class SearchLiveAdapter(val mContext: Context, private var mList: List<SearchLiveListBean>) :
    RecyclerView.Adapter<SearchLiveAdapter.LiveViewHolder>() {

    /**
     * Empty disables highlighting of the game name.
     */
    private var keyword: String = ""

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    class LiveViewHolder(val binding: ShadowCardBinding7) : RecyclerView.ViewHolder(
        binding.getRoot()
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveViewHolder {
        val binding = ShadowCardBinding7.inflate(LayoutInflater.from(parent.context), parent, false)
        return LiveViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LiveViewHolder, position: Int) {
        val bean = mList[position]
        holder.binding.avatarView.setImageURI(bean.cover)
        holder.binding.statusView.text = bean.nickName
        val game = bean.gameName
        // Only the first case-sensitive match is coloured; for game "abcabc" and keyword "bc" the
        // span runs from index 1 to 3.
        val pos = if (!TextUtils.isEmpty(keyword)) game.indexOf(keyword) else -1
        if (pos >= 0) {
            val spannableString = SpannableString(game)
            spannableString.setSpan(
                ForegroundColorSpan(mContext.resources.getColor(ColorRes.highlight)),
                pos,
                pos + keyword.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.binding.countView.text = spannableString
        } else {
            holder.binding.countView.text = game
        }
        val liveHot = bean.liveHot
        // Counts below 10000 are shown as they are. Larger counts are divided by 10000, formatted
        // with at most one decimal and suffixed with 万. For example, 12345 gives 1.2345, which
        // becomes "1.2万", and 20000 gives "2万".
        if (liveHot < 10000) {
            holder.binding.priceView.text = bean.liveHot.toString()
        } else {
            val decimalFormat = DecimalFormat("0.#")
            val format = decimalFormat.format(liveHot * 1.0f / 10000)
            holder.binding.priceView.text = "${format}万"
        }

        // Each optional field sets visibility in both branches because holders are recycled, so a
        // hidden view from an earlier row must be shown again.
        if (!TextUtils.isEmpty(bean.versionName)) {
            holder.binding.subtitleView.visibility = View.VISIBLE
            holder.binding.subtitleView.text = bean.versionName
        } else {
            holder.binding.subtitleView.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(bean.tagName)) {
            holder.binding.titleView.visibility = View.VISIBLE
            holder.binding.titleView.text = bean.tagName
        } else {
            holder.binding.titleView.visibility = View.GONE
        }
        if (bean.noticeTime > 0) {
            holder.binding.divider.visibility = View.VISIBLE
            holder.binding.actionView.text = DateUtils.formatRelativeTime(bean.noticeTime * 1000)
        } else {
            holder.binding.divider.visibility = View.GONE
        }
        // When logged in, the event is reported before the room is launched, with null uid, liveNo
        // and gameId sent as 0. When not logged in, only the login prompt is shown and nothing is
        // reported.
        ViewUtils.setFastClickListener(holder.binding.root) {
            if (LoginManager.getInstance().isLoggedIn) {
                EventReporter.reportDeed("6211",1,bean.uid?:0,bean.liveNo?:0,bean.gameId?:0)
                // Only isCompetition equal to 1 selects the competition room; any other value
                // opens the normal room.
                if (bean.isCompetition == 1) {
                    CdnLiveRoomCompetitionActivity.launch(mContext, bean.liveNo ?: 0)
                }else{
                    CdnLiveRoomActivity.launch(mContext, bean.liveNo ?: 0)
                }
            } else {
                LoginManager.getInstance().showLogin()
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
