/*
 * Shows recharge games in a RecyclerView grid. In each game name it paints the first match of the
 * current search keyword with the white color resource, and it shows a badge on games already
 * played. It keeps a reference to the list passed in, or to the list last given to updateList, and
 * does not copy it. A caller that changes that list and then calls notifyDataSetChanged will see
 * the change. Clicks go to the one registered OnGameClickListener, if there is one.
 */
package app.live.list

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemSearchGameBinding
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.bean.RechargeGameData

/** 选择游戏弹窗搜索结果Adapter **/
class GameSearchAdapter(context: Context, mList: List<RechargeGameData>) :
    RecyclerView.Adapter<GameSearchAdapter.GameViewHolder>() {

    private var keyword: String = ""
    private var games: List<RechargeGameData> = mList
    private var listener: OnGameClickListener? = null

    override fun getItemCount(): Int {
        return games.size
    }

    /**
     * Swaps the keyword and the list but does not refresh any views, so callers must call
     * notifyDataSetChanged afterwards, as the dialog does.
     */
    fun updateList(gameList: List<RechargeGameData>, keyword: String) {
        this.keyword = keyword
        this.games = gameList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        return GameViewHolder(
            ItemSearchGameBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        val game = games[position]
        var gameName = game.gameName
        // indexOf is case-sensitive, and an empty keyword skips matching so names show plain. For
        // "Star Quest" with keyword "Quest", the index is 5 and the span covers 5 to 10.
        val index = if (keyword.isNotEmpty()) {
            gameName!!.indexOf(keyword)
        } else {
            -1
        }
        if (index >= 0) {
            val spannable = SpannableString(gameName)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(holder.itemView.context, R.color.white)),
                index,
                index + keyword.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            holder.binding.tvGameName.text = spannable
        } else {
            holder.binding.tvGameName.text = gameName
        }
        holder.binding.ivIcon.setImageURI(game.gameLogoUrl)
        // Only the value 1 counts as played. Both branches are needed because holders are recycled
        // and may still carry the previous game's badge state.
        if (game.havePlayed == 1) {
            holder.binding.isPlayed.visibility = View.VISIBLE
        } else {
            holder.binding.isPlayed.visibility = View.GONE
        }
        holder.binding.root.setOnClickListener {
            listener?.onGameClick(position, game)
        }
    }

    fun setListener(listener: OnGameClickListener) {
        this.listener = listener
    }

    interface OnGameClickListener {
        fun onGameClick(position: Int, game: RechargeGameData)
    }

    class GameViewHolder(val binding: ItemSearchGameBinding) :
        RecyclerView.ViewHolder(binding.root)
}
