/*
 * Renders a mixed list of time headers and new-game recommendation rows in a RecyclerView.
 * getItemViewType maps each item to a view type: 1 for NewGameTimeData, otherwise the row's own
 * itemType. onCreateViewHolder turns that type into one of four holders, and onBindViewHolder
 * fills them. The three game holders share the GameViewHolder fields, so one binding routine
 * serves every game layout. Tapping a game row reports two analytics events and opens that game's
 * detail screen.
 */
package app.home.ui2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ids.DrawableRes
import app.stat.EventReporter
import app.ui.ViewUtils
import app.ui.binding.GameRecommendBinding
import app.ui.binding.ItemNewGameRecommendBinding
import app.ui.binding.ItemNewGameRecommendTimeBinding
import app.util.DateUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.umeng.analytics.MobclickAgent
import com.galravex.legendbox.main.detail.view.GameDetailActivity
import com.galravex.legendbox.main.home.bean.NewGameRecommendData
import com.galravex.legendbox.main.home.bean.NewGameTimeData
import com.galravex.legendbox.view.blurview.RoundCornerShapeBlurBgView

class NewGameAdapter(val mContext: Context, private val mDataList: List<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class TimeViewHolder(val binding: ItemNewGameRecommendTimeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every field is lateinit and is assigned in each subclass's init block from its own binding.
     * This lets onBindViewHolder treat all game layouts alike.
     */
    open class GameViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var ivGameCover: SimpleDraweeView
        lateinit var blurBg: RoundCornerShapeBlurBgView
        lateinit var tvGameName: TextView
        lateinit var tvGameTitle: TextView
        lateinit var tvGameVersion: TextView
        lateinit var tvGameLabel: TextView
        lateinit var ivAndroidIcon: ImageView
        lateinit var ivIosIcon: ImageView
        lateinit var ivPcIcon: ImageView
        lateinit var tvGameIntroduction: TextView
        lateinit var container: ConstraintLayout
    }

    /**
     * Wraps GameRecommendBinding, whose version view is named version rather than gameVersion.
     */
    class GameCoverHolder(binding: GameRecommendBinding) : GameViewHolder(binding.root) {
        init {
            ivGameCover = binding.gameCover
            blurBg = binding.blur
            tvGameName = binding.gameName
            tvGameTitle = binding.gameTitle
            tvGameVersion = binding.version
            tvGameLabel = binding.label
            ivAndroidIcon = binding.androidIcon
            ivIosIcon = binding.iosIcon
            ivPcIcon = binding.pcIcon
            tvGameIntroduction = binding.introduction
            container = binding.container
        }
    }

    class GameBannerHolder(binding: ItemNewGameRecommendBinding) : GameViewHolder(binding.root) {
        init {
            ivGameCover = binding.gameCover
            blurBg = binding.blur
            tvGameName = binding.gameName
            tvGameTitle = binding.gameTitle
            tvGameVersion = binding.gameVersion
            tvGameLabel = binding.label
            ivAndroidIcon = binding.androidIcon
            ivIosIcon = binding.iosIcon
            ivPcIcon = binding.pcIcon
            tvGameIntroduction = binding.introduction
            container = binding.container
        }
    }

    /**
     * The banner and standard holders map the same ItemNewGameRecommendBinding identically; only
     * the holder class differs.
     */
    class GameStandardHolder(binding: ItemNewGameRecommendBinding) : GameViewHolder(binding.root) {
        init {
            ivGameCover = binding.gameCover
            blurBg = binding.blur
            tvGameName = binding.gameName
            tvGameTitle = binding.gameTitle
            tvGameVersion = binding.gameVersion
            tvGameLabel = binding.label
            ivAndroidIcon = binding.androidIcon
            ivIosIcon = binding.iosIcon
            ivPcIcon = binding.pcIcon
            tvGameIntroduction = binding.introduction
            container = binding.container
        }
    }

    /**
     * Any item that is not a NewGameTimeData is cast to NewGameRecommendData, so any other type in
     * mDataList throws ClassCastException. A recommendation whose itemType is 1 gets a
     * TimeViewHolder and is left unbound, because the safe cast in onBindViewHolder yields null.
     */
    override fun getItemViewType(position: Int): Int {
        val item = mDataList[position]
        return if (item is NewGameTimeData) {
            1
        } else {
            val gameData = item as NewGameRecommendData
            gameData.itemType
        }
    }

    override fun getItemCount() = mDataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mDataList[position]
        if (holder is TimeViewHolder) {
            (item as? NewGameTimeData)?.let {
                holder.binding.timeText.text = it.timeStr
            }
        } else if (holder is GameCoverHolder || holder is GameBannerHolder || holder is GameStandardHolder) {
            holder as GameViewHolder
            val data = item as NewGameRecommendData

            holder.ivGameCover.setImageURI(data.gameCover)
            holder.tvGameName.text = data.gameName

            // A status of "未开服" is displayed as "待开服". Any other status, including null, is
            // displayed as-is and may be replaced by the branches below.
            if (data.status_attr.equals("未开服")) {
                holder.tvGameTitle.text = "待开服"
            } else {
                holder.tvGameTitle.text = data.status_attr
            }

            // A null or empty status hides the title. Otherwise, each of the three inner branches
            // sets both the title background and the blur visibility, so a recycled holder does
            // not keep the previous row's styling.
            if (data.status_attr != null && !data.status_attr.equals("")) {
                holder.tvGameTitle.visibility = View.VISIBLE

                if (data.status_attr.equals("已开服")) {
                    // Both sides are in seconds: the millisecond clock is divided by 1000, and
                    // createData is parsed with a minute-precision pattern. createData must be
                    // non-null and parseable, or the !! assertions throw.
                    val currentTime = System.currentTimeMillis() / 1000 //秒
                    val startTime = DateUtils.parseToSeconds(data.createData!!, "yyyy-MM-dd HH:mm")!! //秒

                    // For example, if the parsed start is 7200 seconds after now, the row shows
                    // "测试中" with the default background and no blur. Once now reaches the start,
                    // it shows the raw status with the blur and no background.
                    if (currentTime < startTime) {
                        //未达到开服时间，显示测试中
                        holder.blurBg.visibility = View.GONE
                        holder.tvGameTitle.setBackgroundResource(DrawableRes.bgStatusDefault)
                        holder.tvGameTitle.text = "测试中"
                    } else {
                        //否则显示已开服
                        holder.blurBg.visibility = View.VISIBLE
                        holder.tvGameTitle.background = null
                        holder.tvGameTitle.text = data.status_attr
                    }
                } else if (data.status_attr.equals("未开服")) {
                    holder.blurBg.visibility = View.GONE
                    holder.tvGameTitle.setBackgroundResource(DrawableRes.bgStatusNotOpen)
                }else{
                    holder.blurBg.visibility = View.GONE
                    holder.tvGameTitle.setBackgroundResource(DrawableRes.bgStatusDefault)
                }
            } else {
                holder.tvGameTitle.visibility = View.GONE
            }

            // Version and label are hidden when null or empty, so a recycled row never shows the
            // previous item's text.
            if (data.version.isNullOrEmpty()) {
                holder.tvGameVersion.visibility = View.GONE
            } else {
                holder.tvGameVersion.visibility = View.VISIBLE
                holder.tvGameVersion.text = data.version
            }

            if (data.label.isNullOrEmpty()) {
                holder.tvGameLabel.visibility = View.GONE
            } else {
                holder.tvGameLabel.visibility = View.VISIBLE
                holder.tvGameLabel.text = data.label
            }

            // Each platform icon is set visible or gone on every bind, for the same reason.
            if (data.androidIcon) {
                holder.ivAndroidIcon.visibility = View.VISIBLE
            } else {
                holder.ivAndroidIcon.visibility = View.GONE
            }

            if (data.iosIcon) {
                holder.ivIosIcon.visibility = View.VISIBLE
            } else {
                holder.ivIosIcon.visibility = View.GONE
            }

            if (data.pcIcon) {
                holder.ivPcIcon.visibility = View.VISIBLE
            } else {
                holder.ivPcIcon.visibility = View.GONE
            }

            holder.tvGameIntroduction.text = data.introduce

            // A missing gameId is passed as -1 to both the report and the detail screen. The
            // extras carry the raw status string under "game_status", not the displayed text,
            // which can differ ("待开服" or "测试中").
            ViewUtils.setFastClickListener(holder.container) {
                MobclickAgent.onEvent(mContext,"xinyou2")
                EventReporter.reportDeedGame("3401", 2, data.gameId ?: -1)
                GameDetailActivity.start(
                    mContext, data.gameId ?: -1, 2, Bundle().apply {
                        putString("game_status", data.status_attr)
                    })
            }
        }
    }

    /**
     * Type 1 inflates the time header, 2 the cover layout, and 3 the banner. Any other value falls
     * back to the standard layout. Each inflation passes the parent with attachToRoot false, so
     * layout params come from the RecyclerView while the RecyclerView itself attaches the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemNewGameRecommendTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TimeViewHolder(binding)
            }

            2 -> {
                val binding = GameRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GameCoverHolder(binding)
            }

            3 -> {
                val binding = ItemNewGameRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GameBannerHolder(binding)
            }

            else -> {
                val binding = ItemNewGameRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GameStandardHolder(binding)
            }
        }
    }
}
