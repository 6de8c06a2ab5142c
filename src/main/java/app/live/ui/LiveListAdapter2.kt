/*
 * Renders one RecyclerView holding four kinds of item: live-room entries, followed-streamer
 * section titles, followed streamers and an empty placeholder. getItemViewType maps each item's
 * class to one of five type ids, using whether noticeTime is positive to split followed streamers
 * into two types. onCreateViewHolder inflates the matching binding, and onBindViewHolder picks its
 * branch by holder class and casts the item at the same position again. Live, followed and notice
 * rows open a live-room screen on click, choosing the competition screen when isCompetition is 1.
 * Heat and fan counts of 10000 or more are shown scaled down with the 万 suffix.
 */
package app.live.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.StringRes
import app.ui.ViewUtils
import app.ui.binding.AvatarCardBinding
import app.ui.binding.ImageTextBinding2
import app.ui.binding.ImageTextBinding6
import app.ui.binding.ProfileItemBinding3
import app.ui.binding.TwoTextBinding4
import app.util.DateUtils
import com.galravex.legendbox.main.live.bean.LiveAttentionData
import com.galravex.legendbox.main.live.bean.LiveAttentionIsEmptyData
import com.galravex.legendbox.main.live.bean.LiveAttentionTitleData
import com.galravex.legendbox.main.live.bean.LiveListsData
import com.galravex.legendbox.main.live.view.CdnLiveRoomActivity
import com.galravex.legendbox.main.live.view.CdnLiveRoomCompetitionActivity
import java.text.DecimalFormat

/**
 * items is read by position in every callback and kept by reference, so any change to it must be
 * followed by an adapter notification. context is used to launch the live-room activities and to
 * read string resources.
 */
class LiveListAdapter2(
    val context: Context,
    private val items: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Precondition: every item must be one of the four bean types, because anything not matched
     * above is cast to LiveAttentionData. A followed streamer with noticeTime of 0 or less becomes
     * TYPE_ATTENTION, and a positive noticeTime makes it TYPE_NOTICE.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is LiveListsData -> TYPE_LIVE
        is LiveAttentionTitleData -> TYPE_TITLE
        is LiveAttentionIsEmptyData -> TYPE_EMPTY
        else -> if ((item as LiveAttentionData).noticeTime > 0) TYPE_NOTICE else TYPE_ATTENTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // An unknown viewType falls back to the title layout, so each TYPE_ constant needs its own
        // branch here.
        return when (viewType) {
            TYPE_TITLE -> TitleViewHolder(TwoTextBinding4.inflate(inflater, parent, false))
            TYPE_LIVE -> LiveItemViewHolder(ProfileItemBinding3.inflate(inflater, parent, false))
            TYPE_ATTENTION -> AttentionViewHolder(ImageTextBinding2.inflate(inflater, parent, false))
            TYPE_NOTICE -> NoticeViewHolder(AvatarCardBinding.inflate(inflater, parent, false))
            TYPE_EMPTY -> EmptyViewHolder(ImageTextBinding6.inflate(inflater, parent, false))
            else -> TitleViewHolder(TwoTextBinding4.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, not by viewType. If the item at this position is not the
        // expected type, the as? cast yields null and the recycled row keeps its previous content.
        when (holder) {
            is TitleViewHolder -> {
                (items[position] as? LiveAttentionTitleData)?.let { item ->
                    holder.binding.firstText.text = item.title
                    // The count is wrapped in parentheses, so num 12 is shown as (12).
                    holder.binding.secondText.text = "(" + item.num + ")"
                }
            }

            is LiveItemViewHolder -> {
                (items[position] as? LiveListsData)?.let { item ->
                    holder.binding.logo.setImageURI(item.cover)
                    holder.binding.label1.text = item.roomName
                    holder.binding.value1.text = item.nickname
                    // Both branches set visibility because holders are recycled; a row reused from
                    // an item with a game name would otherwise keep its old label visible.
                    if (item.gameName.isNullOrEmpty()) {
                        holder.binding.sign.visibility = View.GONE
                    } else {
                        holder.binding.sign.visibility = View.VISIBLE
                        holder.binding.sign.text = item.gameName
                    }
                    // A null or unparseable liveHot counts as 0 and is shown as is.
                    val count: Int = item.liveHot?.toIntOrNull() ?: 0
                    // Example: liveHot "12345" gives 1.2345, which DecimalFormat("0.#") rounds to
                    // one decimal, so the row shows 1.2万. A value of 10000 shows 1万, because the
                    // pattern drops a zero fraction.
                    if (count < 10000) {
                        holder.binding.progressBar.text = item.liveHot
                    } else {
                        val c = count * 1.0f / 10000
                        val num = DecimalFormat("0.#").format(c)
                        holder.binding.progressBar.text = "${num}万"
                    }

                    // The version-name badge and the tag badge follow the same rule: each is shown
                    // with its text when non-empty and hidden otherwise.
                    if (!TextUtils.isEmpty(item.versionName)) {
                        holder.binding.levelA.visibility = View.VISIBLE
                        holder.binding.levelA.text = item.versionName
                    } else {
                        holder.binding.levelA.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(item.tag)) {
                        holder.binding.progressActualRank.visibility = View.VISIBLE
                        holder.binding.progressActualRank.text = item.tag
                    } else {
                        holder.binding.progressActualRank.visibility = View.GONE
                    }
                    // The listener is registered again on every bind, so a click always uses the
                    // liveNo of the item now bound. isCompetition 1 opens the competition room,
                    // and any other value opens the regular room.
                    ViewUtils.setFastClickListener(holder.binding.root){
                        if (item.isCompetition==1){
                            CdnLiveRoomCompetitionActivity.launch(context, item.liveNo)
                        } else {
                            CdnLiveRoomActivity.launch(context, item.liveNo)
                        }
                    }
                }
            }

            is AttentionViewHolder -> {
                (items[position] as? LiveAttentionData)?.let { item ->
                    holder.binding.avatar.setImageURI(item.photo)
                    holder.binding.levelText.text = item.nickname

                    // A null fansNum counts as 0. Below 10000, the original fansNum string is
                    // passed unchanged to the fansCount format.
                    val count: Int = item.fansNum?.toInt() ?: 0
                    if (count < 10000) {
                        holder.binding.nameText.text =
                            context.resources.getString(StringRes.fansCount, item.fansNum)
                    } else {
                        // Example: 15300 fans gives 1.53, which is formatted as 1.5, so fansCount
                        // is filled with 1.5万.
                        val c = count * 1.0f / 10000
                        val num = DecimalFormat("0.#").format(c)
                        holder.binding.nameText.text =
                            context.resources.getString(StringRes.fansCount, "${num}万")
                    }

                    ViewUtils.setFastClickListener(holder.binding.root){
                        if (item.isCompetition==1){
                            CdnLiveRoomCompetitionActivity.launch(context, item.liveNo)
                        } else {
                            CdnLiveRoomActivity.launch(context, item.liveNo)
                        }
                    }
                }
            }

            is NoticeViewHolder -> {
                (items[position] as? LiveAttentionData)?.let { item ->
                    holder.binding.avatarView.setImageURI(item.photo)
                    holder.binding.timeText.text = item.nickname

                    // noticeTime is multiplied by 1000 before relative-time formatting. A positive
                    // noticeTime is also what routed this item to the notice row.
                    holder.binding.contentText.text =
                        DateUtils.formatRelativeTime(item.noticeTime * 1000)

                    // Fan counts are scaled the same way as in the attention row.
                    val count: Int = item.fansNum?.toInt() ?: 0
                    if (count < 10000) {
                        holder.binding.nameText.text =
                            context.resources.getString(StringRes.fansCount, item.fansNum)
                    } else {
                        val c = count * 1.0f / 10000
                        val num = DecimalFormat("0.#").format(c)
                        holder.binding.nameText.text =
                            context.resources.getString(StringRes.fansCount, "${num}万")
                    }

                    ViewUtils.setFastClickListener(holder.binding.root){
                        if (item.isCompetition==1){
                            CdnLiveRoomCompetitionActivity.launch(context, item.liveNo)
                        } else {
                            CdnLiveRoomActivity.launch(context, item.liveNo)
                        }
                    }
                }
            }

            is EmptyViewHolder -> {
                (items[position] as? LiveAttentionIsEmptyData)?.let { item ->
                    holder.binding.textView.text = item.mContent
                }
            }
        }
    }

    /**
     * Each holder only exposes its binding, so onBindViewHolder reaches the views through typed
     * fields.
     */
    class TitleViewHolder(val binding: TwoTextBinding4) : RecyclerView.ViewHolder(binding.root)
    class LiveItemViewHolder(val binding: ProfileItemBinding3) : RecyclerView.ViewHolder(binding.root)
    class AttentionViewHolder(val binding: ImageTextBinding2) : RecyclerView.ViewHolder(binding.root)
    class NoticeViewHolder(val binding: AvatarCardBinding) : RecyclerView.ViewHolder(binding.root)
    class EmptyViewHolder(val binding: ImageTextBinding6) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * These ids are returned by getItemViewType and switched on in onCreateViewHolder; they
         * only need to be distinct from each other.
         */
        private const val TYPE_TITLE = 1
        private const val TYPE_LIVE = 2
        private const val TYPE_ATTENTION = 3
        private const val TYPE_NOTICE = 4
        private const val TYPE_EMPTY = 5
    }
}
