/*
 * Lists game search results in groups. Each outer row shows a group word and its own nested
 * vertical list of games. updateData replaces the groups and the keyword, then tells
 * GameSelectCallback whether the result is empty. Each outer bind builds a fresh GameChildAdapter
 * with the current keyword. That adapter colours the first keyword match in each game name and
 * shows platform icons and tags. Taps on a game go from the child adapter's callback to the outer
 * itemClickCallback, and from there to whoever set it.
 */
package wallet.gameselect.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TransactionGameItemBinding
import app.ui.binding.TransactionGameItemBinding2
import com.galravex.legendbox.R
import com.galravex.legendbox.main.wallet.bean.GameSelectData
import com.galravex.legendbox.main.wallet.bean.GameSelectInfo
import game.select.callback.GameSelectCallback

class GameSelectAdapter(mData: List<GameSelectData>, mview: GameSelectCallback) :
    RecyclerView.Adapter<GameSelectAdapter.WordViewHolder>() {

    /**
     * Replaced wholesale by updateData; the adapter never edits the list in place.
     */
    private var gameWords = mData
    /**
     * Read only when an outer row is bound. Changing it alone does not redraw rows that are
     * already shown.
     */
    private var keyword = ""
    private var resultView = mview
    private var itemClickCallback: ((GameSelectInfo) -> Unit)? = null

    override fun getItemCount(): Int = gameWords.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        val binding = TransactionGameItemBinding2.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WordViewHolder(binding)
    }

    /**
     * Redraws every row, then calls showProgress on the callback for an empty list and refresh
     * otherwise.
     */
    fun updateData(data: List<GameSelectData>, keyword: String = "") {
        this.gameWords = data
        this.keyword = keyword
        notifyDataSetChanged()

        if (gameWords.isEmpty()) {
            resultView.showProgress()
        } else {
            resultView.refresh()
        }
    }

    fun setItemClickCallback(block: (GameSelectInfo) -> Unit){
        itemClickCallback = block
    }

    /**
     * Unlike updateData, this triggers no redraw, so the new keyword shows only on rows bound
     * later.
     */
    fun setKeyword(keyword: String){
        this.keyword = keyword
    }

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {

        holder.binding.wordText.text = gameWords[position].word

        // Builds a new child adapter and layout manager on every bind. This bakes in the keyword
        // held at that moment and wires child taps through to the outer callback.
        GameChildAdapter(gameWords[position].gameList, keyword).apply {
            setItemClickCallback { data ->
                itemClickCallback?.invoke(data)
            }
        }.also { adapter ->
            holder.binding.childList.apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
        }
    }

    class WordViewHolder(val binding: TransactionGameItemBinding2) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Nested adapter for one group's games; its keyword is fixed when it is built.
     */
    class GameChildAdapter(mChildData: List<GameSelectInfo>, keyword: String) :
        RecyclerView.Adapter<GameChildViewHolder>() {

        val childData = mChildData
        private var keyword = keyword
        private var itemClickCallback: ((GameSelectInfo) -> Unit)? = null

        override fun getItemCount(): Int = childData.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): GameChildViewHolder {
            val binding = TransactionGameItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return GameChildViewHolder(binding)
        }

        fun setItemClickCallback(block: (GameSelectInfo) -> Unit) {
            itemClickCallback = block
        }

        override fun onBindViewHolder(
            holder: GameChildViewHolder,
            position: Int,
        ) {
            val gameName = childData[position].gameName

            // Highlight the first occurrence of the keyword in the game name
            var matchIndex =
                if (keyword.isNotEmpty()) {
                    gameName.indexOf(keyword)
                } else -1

            if (matchIndex >= 0) {
                val spannableString = SpannableString(gameName)
                val color = ContextCompat.getColor(
                    holder.itemView.context, R.color.color_C18F3A
                )

                // The end index is exclusive, so the span covers exactly keyword.length characters
                // from the first match.
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    matchIndex,
                    matchIndex + keyword.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                holder.binding.tvGameName.text = spannableString
            } else {
                holder.binding.tvGameName.text = gameName
            }

            holder.binding.tvShopNum.visibility = View.VISIBLE

            // Shows the item count followed by a fixed text suffix.
            holder.binding.tvShopNum.text =
                childData[position].commodityCount.toString() + "个商品出售"
            holder.binding.gameCover.setImageURI(childData[position].gameCover)
            holder.binding.tvGameVersion.text = childData[position].gameVersion
            holder.binding.tvGameLabel.text = childData[position].gameTags
            // Tags and version are hidden when they are empty strings, so an empty value leaves no
            // gap. Each platform icon below appears only when its download flag is true.
            holder.binding.tvGameLabel.visibility =
                if (childData[position].gameTags.isEmpty()) View.GONE else View.VISIBLE
            holder.binding.tvGameVersion.visibility =
                if (childData[position].gameVersion.isEmpty()) View.GONE else View.VISIBLE
            holder.binding.ivAndroidIcon.visibility = if (childData[position].isDownload_android
            ) View.VISIBLE else View.GONE
            holder.binding.ivIosIcon.visibility = if (childData[position].isDownload_ios) View.VISIBLE else View.GONE
            holder.binding.ivPcIcon.visibility = if (childData[position].isDownload_pc) View.VISIBLE else View.GONE

            // Passes the item at the position captured during this bind to the callback, if one is
            // set.
            holder.itemView.setOnClickListener {
                itemClickCallback?.invoke(childData[position])
            }
        }
    }

    class GameChildViewHolder(val binding: TransactionGameItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
