/*
 * Shows game search results in a RecyclerView, each row binding a name, a logo and a played marker
 * from one RechargeGameData. filterGames only swaps the list and keyword, so rows change only
 * after the adapter is notified. Binding colors the keyword's first match in the game name, and
 * clicks go to the listener with the row position and item.
 */
package app.live.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.base.R
import app.ui.binding.ImageCardBinding2
import com.galravex.legendbox.main.live.bean.RechargeGameData

/**
 * 游戏搜索结果适配器
 * 支持关键词高亮（使用 ImageCardBinding2）。
 */
class GameSearchAdapter(mContext: Context, mList: List<RechargeGameData>) :
    RecyclerView.Adapter<GameSearchAdapter.GameViewHolder>() {

    interface OnGameClickListener {
        fun onGameClick(position: Int, data: RechargeGameData)
    }

    private var listener: OnGameClickListener? = null
    private var gameList: List<RechargeGameData> = mList
    /**
     * An empty keyword means no highlighting at all.
     */
    private var keyword: String = ""

    fun setListener(l: OnGameClickListener?) {
        listener = l
    }

    fun filterGames(gameList: List<RechargeGameData>, keyword: String) {
        this.keyword = keyword
        this.gameList = gameList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val binding = ImageCardBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        val data = gameList[position]
        val label = data.gameName
        // indexOf is case-sensitive and finds only the first match: for name "Dragon Dragon" and
        // keyword "Dragon", start is 0 and characters 0 to 6 are colored.
        val start = if (keyword.isNotEmpty()) label!!.indexOf(keyword) else -1
        if (start >= 0) {
            val span = SpannableString(label)
            span.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(holder.itemView.context, R.color.colorAli)),
                start,
                start + keyword.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.binding.label.text = span
        } else {
            holder.binding.label.text = label
        }

        holder.binding.picture.setImageURI(data.gameLogoUrl)
        // Both branches set visibility because holders are reused, so a hidden or shown icon from
        // a previous row must be overwritten; only the value 1 shows it.
        if (data.havePlayed == 1) {
            holder.binding.icon.visibility = View.VISIBLE
        } else {
            holder.binding.icon.visibility = View.GONE
        }
        holder.binding.root.setOnClickListener { v -> listener?.onGameClick(position, data) }
    }

    override fun getItemCount(): Int = gameList.size

    class GameViewHolder(val binding: ImageCardBinding2) : RecyclerView.ViewHolder(binding.root)
}
