/*
 * Binds a list of collected posts into RecyclerView rows. Each row shows the avatar, nickname,
 * time, optional title, rich content, an optional badge icon, like and comment counts, and the
 * current collect and like states. Clicks on the row and its buttons pass the row's adapter
 * position to the one OnPostActionListener given through setOnPostActionListener. The same
 * gameInfoList instance is passed to every row's rich text view.
 */
package app.ui.collect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemMyCommunityCollectBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.bean.GameInfoData
import com.galravex.legendbox.main.community.bean.PostCollectData
import java.text.DecimalFormat

class PostCollectAdapter(
    private val context: Context,
    var postList: MutableList<PostCollectData>
) : RecyclerView.Adapter<PostCollectAdapter.PostViewHolder>() {

    /**
     * Stays null until setOnPostActionListener is called, and every click goes through a safe
     * call, so clicks before then do nothing.
     */
    private var listener: OnPostActionListener? = null

    /**
     * 游戏信息集合
     */
    val gameInfoList: MutableList<GameInfoData> = ArrayList<GameInfoData>()

    override fun getItemCount(): Int {
        return postList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        val binding = ItemMyCommunityCollectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PostViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        val post = postList[position]
        holder.binding.ivPhoto.setImageURI(post.headImg)
        holder.binding.tvNickname.text = post.nickname
        holder.binding.tvTime.text = post.time

        // A post that is already collected shows the cancel-collect text, and any other post shows
        // the plain collect text.
        if (post.collectStatus) {
            holder.binding.tvCollect.text = context.resources.getString(R.string.cancel_collect)
        } else {
            holder.binding.tvCollect.text = context.resources.getString(R.string.collect)
        }

        // Both branches set visibility because rows are recycled, so a row with no title must hide
        // a title left by an earlier post.
        if (post.title.isNullOrEmpty()) {
            holder.binding.tvPostTitle.visibility = View.GONE
        } else {
            holder.binding.tvPostTitle.visibility = View.VISIBLE
            holder.binding.tvPostTitle.text = post.title
        }

        holder.binding.richTextView.setSaveGameInfoList(gameInfoList)
        holder.binding.richTextView.renderContent(post.richContent)

        // The badge is reset to hidden first, so a recycled row whose post has no authInfo does
        // not keep another post's icon.
        holder.binding.ivSign.visibility = View.GONE
        post.authInfo?.let {
            if (it.flagTheme?.simpleIconUrl == null) {
                holder.binding.ivSign.visibility = View.GONE
            } else {
                holder.binding.ivSign.visibility = View.VISIBLE
                holder.binding.ivSign.setImageURI(it.flagTheme?.simpleIconUrl)
            }
        }

        val likeNum: Int = post.likeNum

        // A count of 0 or less shows a label, a count below 10000 shows the plain number, and a
        // larger count shows ten-thousands to one decimal with a "w" suffix. For example, 12345
        // becomes 1.2345, which is formatted as "1.2w", and 15000 becomes "1.5w".
        if (likeNum <= 0) {
            holder.binding.tvLike.text = context.resources.getString(R.string.click_like)
        } else if (likeNum < 10000) {
            holder.binding.tvLike.text = likeNum.toString()
        } else {
            holder.binding.tvLike.text =
                DecimalFormat("0.0").format(likeNum * 1.0 / 10000) + "w"
        }

        // commentNum must not be null here, because the !! operator throws NullPointerException
        // while the row is binding; after that it uses the same formatting rules as the like
        // count.
        val commentNum: Int = post.commentNum!!

        if (commentNum <= 0) {
            holder.binding.tvComment.text = context.resources.getString(R.string.comment)
        } else if (commentNum < 10000) {
            holder.binding.tvComment.text = commentNum.toString()
        } else {
            holder.binding.tvComment.text =
                DecimalFormat("0.0").format(commentNum * 1.0 / 10000) + "w"
        }

        if (post.likeStatus) {
            val like = ContextCompat.getDrawable(
                context,
                R.drawable.icon_like_s
            )
            holder.binding.tvLike.setCompoundDrawables(like, null, null, null)
        } else {
            val like = ContextCompat.getDrawable(
                context,
                R.drawable.icon_like_n
            )
            holder.binding.tvLike.setCompoundDrawables(like, null, null, null)
        }

        // The position is read when the click happens rather than captured at bind time, so it
        // follows rows that have moved since binding.
        holder.binding.root.setOnClickListener {
            listener?.onItemClick(holder.adapterPosition)
        }

        holder.binding.tvCollect.setOnFastClickListener {
            listener?.onCollectClick(holder.adapterPosition)
        }

        holder.binding.tvLike.setOnFastClickListener {
            listener?.onLikeClick(holder.adapterPosition)
        }

        // The comment button sends the same onItemClick event as tapping the whole row.
        holder.binding.tvComment.setOnFastClickListener {
            listener?.onItemClick(holder.adapterPosition)
        }

        holder.binding.tvShare.setOnFastClickListener {
            listener?.onShareClick(holder.adapterPosition)
        }
    }

    fun setOnPostActionListener(listener: OnPostActionListener) {
        this.listener = listener
    }

    /**
     * Each method receives the adapter position at the time of the click, and the receiver looks
     * that position up in postList.
     */
    interface OnPostActionListener {
        fun onItemClick(position: Int)
        fun onShareClick(position: Int)
        fun onCollectClick(position: Int)
        fun onLikeClick(position: Int)
    }

    class PostViewHolder(val binding: ItemMyCommunityCollectBinding) :
        RecyclerView.ViewHolder(binding.root)
}
