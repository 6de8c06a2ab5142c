/*
 * Shows games grouped under headings, with one nested RecyclerView per group, and highlights a
 * search keyword inside game names. updateData replaces the groups and the keyword, then tells the
 * callback whether to show its empty state. Each outer bind builds a fresh ChildGameAdapter that
 * is given the current keyword. Child row clicks are passed up through the outer listener, so
 * callers register a single handler with setOnGameSelectedListener.
 */
package app.game.ui2

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import game.select.callback.GameSelectCallback
import app.ids.ColorRes
import app.ui.binding.ProfileHeaderBinding4
import app.ui.binding.RecyclerTextBinding
import com.galravex.legendbox.main.wallet.bean.GameSelectData
import com.galravex.legendbox.main.wallet.bean.GameSelectInfo

/**
 * mview is used only to switch between the empty state and the refreshed state after updateData.
 */
class GameSelectAdapter(mData: MutableList<GameSelectData>, mview: GameSelectCallback) :
    RecyclerView.Adapter<GameSelectAdapter.GameSelectViewHolder>() {

    /**
     * Null until set; taps on child rows are ignored until then.
     */
    private var onGameSelectedListener: ((GameSelectInfo) -> Unit)? = null
    private var items: MutableList<GameSelectData> = mData
    private var emptyStateView: GameSelectCallback = mview
    /**
     * Copied into each ChildGameAdapter at bind time, so a change reaches only the rows bound
     * after it.
     */
    private var filterKeyword: String = ""

    fun setOnGameSelectedListener(block: (GameSelectInfo) -> Unit) {
        onGameSelectedListener = block
    }

    /**
     * 更新数据
     */
    fun updateData(data: MutableList<GameSelectData>, keyword: String = "") {
        // The caller's list is stored as-is, not copied, so later changes to it show up on the
        // next bind.
        items = data
        filterKeyword = keyword
        // This must come before the empty check, so the list is already reset when the callback
        // decides what to show.
        notifyDataSetChanged()
        if (items.isEmpty()) {
            emptyStateView.showEmptyView()
        } else {
            emptyStateView.refresh()
        }
    }

    /**
     * 设置过滤关键字
     */
    fun setFilterKeyword(keyword: String) {
        // Does not notify the adapter, so highlighting changes only after the rows are bound
        // again, for example through updateData.
        filterKeyword = keyword
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameSelectViewHolder {
        val binding = RecyclerTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameSelectViewHolder(binding)
    }

    /**
     * A new child adapter and layout manager are made on every bind, so the nested list always
     * reflects this group's games and the current keyword.
     */
    override fun onBindViewHolder(holder: GameSelectViewHolder, position: Int) {
        val item = items[position]
        holder.binding.titleText.text = item.getWord()

        // 设置子列表
        val childAdapter = ChildGameAdapter(item.getGameList(), filterKeyword)
        holder.binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = childAdapter
        }

        // Passes the tapped game up through the outer listener; when that listener is null the tap
        // does nothing.
        childAdapter.setOnChildClickListener {
            onGameSelectedListener?.invoke(it)
        }
    }

    class GameSelectViewHolder(mBinding: RecyclerTextBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding
    }

    /**
     * Renders the games of one group; keyword is fixed for the lifetime of this adapter.
     */
    class ChildGameAdapter(mChildData: MutableList<GameSelectInfo>, keyword: String) :
        RecyclerView.Adapter<ChildGameViewHolder>() {

        private var onChildClickListener: ((GameSelectInfo) -> Unit)? = null
        private var gameList: MutableList<GameSelectInfo> = mChildData
        private var keyword: String = keyword

        override fun getItemCount(): Int {
            return gameList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildGameViewHolder {
            val binding = ProfileHeaderBinding4.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ChildGameViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ChildGameViewHolder, position: Int) {
            val gameName = gameList[position].getGameName()
            // An empty keyword skips indexOf and gives -1, so no span is applied.
            val keywordStart =
                if (keyword.isNotEmpty()) gameName.indexOf(keyword) else -1

            // Only the first, case-sensitive match is coloured. For example, name "Dragon Dragon"
            // with keyword "Dragon" gives start 0 and colours characters 0 to 6.
            if (keywordStart >= 0) {
                val spannableString = SpannableString(gameName)
                // Marks the range from keywordStart to keywordStart plus the keyword length.
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            ColorRes.keywordHighlight
                        )
                    ),
                    keywordStart,
                    keywordStart + keyword.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.binding.idText.text = spannableString
            } else {
                holder.binding.idText.text = gameName
            }

            holder.binding.fansText.visibility = View.VISIBLE
            // The commodity count is shown with a Chinese "items for sale" suffix, and fansText is
            // forced visible because the shared row layout may hide it.
            holder.binding.fansText.text =
                gameList[position].getCommodityCount().toString() + "个商品出售"
            holder.binding.avatar.setImageURI(gameList[position].getGameCover())
            holder.binding.signText.text = gameList[position].getGameVersion()
            holder.binding.nameText.text = gameList[position].getGameTags()
            // Tags and version lines are hidden when their strings are empty, so blank rows take
            // no space.
            holder.binding.nameText.visibility =
                if (gameList[position].getGameTags().isEmpty()) View.GONE else View.VISIBLE
            holder.binding.signText.visibility =
                if (gameList[position].getGameVersion().isEmpty()) View.GONE else View.VISIBLE

            // 显示设备图标状态
            holder.binding.vipBadge.visibility =
                if (gameList[position].isDownload_android()) View.VISIBLE else View.GONE
            holder.binding.levelIcon.visibility =
                if (gameList[position].isDownload_ios()) View.VISIBLE else View.GONE
            // Each platform flag toggles its own icon on its own: vipBadge for Android, levelIcon
            // for iOS and genderIcon for PC.
            holder.binding.genderIcon.visibility =
                if (gameList[position].isDownload_pc()) View.VISIBLE else View.GONE

            // The lambda reads gameList at the position captured when the row was bound.
            holder.itemView.setOnClickListener {
                onChildClickListener?.invoke(gameList[position])
            }
        }

        fun setOnChildClickListener(block: (GameSelectInfo) -> Unit) {
            onChildClickListener = block
        }

    }

    class ChildGameViewHolder(mBinding: ProfileHeaderBinding4) : RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding
    }


}
