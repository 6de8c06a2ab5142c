/*
 * Binds a list of community posts into RecyclerView rows. Each row shows the avatar, nickname,
 * time, an optional badge, the title, a rich-text body and the like and comment counts. Taps are
 * reported to an OnPostActionListener as the row's adapter position. The host sets that listener
 * through setListener. One gameInfoList instance is handed to every row's rich-text view before it
 * renders. The more button opens a PostMoreDialog whose options depend on whether the post's uid
 * equals the stored user uid.
 */
package app.community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.storage.UserInfoPrefs
import app.ui.binding.ItemCommunityPostBinding
import app.ui.setOnFastClickListener
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.bean.CommunityPostData
import com.galravex.legendbox.main.community.bean.GameInfoData
import com.galravex.legendbox.main.community.richtext.view.RichTextPartView
import com.galravex.legendbox.main.detail.view.GameDetailActivity
import java.text.DecimalFormat
import java.util.ArrayList

/**
 * 社区帖子的适配器
 *
 * @param context 上下文对象
 * @param posts   帖子数据集合
 */
class CommunityPostAdapter(
    private val context: Context,
    private val posts: List<CommunityPostData>
) : RecyclerView.Adapter<CommunityPostAdapter.PostViewHolder>() {
    /**
     * Stays null until setListener is called; every callback goes through ?., so taps before that
     * do nothing.
     */
    private var listener: OnPostActionListener? = null
    /**
     * The same list object is passed to each bound row's rich-text view through
     * setSaveGameInfoList, so all rows share one list.
     */
    private val gameInfoList: MutableList<GameInfoData> = ArrayList()

    override fun getItemCount(): Int = posts.size

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        val binding =
            ItemCommunityPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostViewHolder(binding)
    }

    /**
     * Rows are recycled, so every visibility, text, icon and listener is set again on each bind
     * rather than only when the data is present.
     */
    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        val data = posts[position]
        holder.binding.ivPhoto.setImageURI(data.photo)
        holder.binding.tvNickname.setText(data.nickname)
        holder.binding.tvTime.setText(data.time)
        // Reset to GONE first so a recycled row does not keep an earlier post's badge; it becomes
        // visible only when authInfo and its flagTheme icon url are both non-null.
        holder.binding.ivSign.visibility = View.GONE
        data.authInfo?.let {
            if (it.flagTheme?.simpleIconUrl == null) {
                holder.binding.ivSign.visibility = View.GONE
            } else {
                holder.binding.ivSign.visibility = View.VISIBLE
                holder.binding.ivSign.setImageURI(it.flagTheme?.simpleIconUrl)
            }
        }

        // A null or "" title hides the view, so no blank line is left in the row.
        if (data.title.isNullOrEmpty()) {
            holder.binding.tvPostTitle.visibility = View.GONE
        } else {
            holder.binding.tvPostTitle.visibility = View.VISIBLE
            holder.binding.tvPostTitle.text = data.title
        }
        // The shared list is handed over before renderContent runs.
        holder.binding.richTextView.setSaveGameInfoList(this.gameInfoList)
        holder.binding.richTextView.renderContent(data.richContent)
        // A count of zero or less shows the label string, 1 to 9999 shows the plain number, and
        // 10000 and up is divided by 10000 and formatted with one decimal plus "w", e.g. 25000
        // gives 2.5 and "2.5w".
        if (data.likeNum <= 0) {
            holder.binding.tvLike.text = context.resources.getString(R.string.click_like)
        } else if (data.likeNum < 10000) {
            holder.binding.tvLike.text = data.likeNum.toString()
        } else {
            val likeNum = data.likeNum * 1.0 / 10000
            val df = DecimalFormat("0.0")
            val likeStr = df.format(likeNum)
            holder.binding.tvLike.text = "${likeStr}w"
        }
        // Same three ranges as likes; e.g. 10000 gives "1.0w", because the "0.0" pattern keeps the
        // trailing zero.
        if (data.commentNum <= 0) {
            holder.binding.tvComment.text = context.resources.getString(R.string.comment)
        } else if (data.commentNum < 10000) {
            holder.binding.tvComment.text = data.commentNum.toString()
        } else {
            val commentNum = data.commentNum * 1.0 / 10000
            val df = DecimalFormat("0.0")
            val commentStr = df.format(commentNum)
            holder.binding.tvComment.text = "${commentStr}w"
        }

        // likeStatus picks icon_like_s or icon_like_n as the start drawable.
        if (data.likeStatus) {
            val drawableStart =
                ContextCompat.getDrawable(context, R.drawable.icon_like_s)
            holder.binding.tvLike.setCompoundDrawables(drawableStart, null, null, null)
        } else {
            val drawableStart =
                ContextCompat.getDrawable(context, R.drawable.icon_like_n)
            holder.binding.tvLike.setCompoundDrawables(drawableStart, null, null, null)
        }
        // Each listener reads holder.adapterPosition when the tap happens, so it reports the row's
        // place at that moment. The dialog and the status checks use the data captured at bind
        // time.
        holder.binding.root.setOnClickListener {
            listener?.onItemClick(holder.adapterPosition)
        }
        // Game parts in the rich text open GameDetailActivity directly and do not go through the
        // listener.
        holder.binding.richTextView.setListener(object : RichTextPartView.OnPartClickListener {
            override fun onPartSelected(gameId: Int) {
                GameDetailActivity.start(context, gameId, -1, null)
            }
        })

        // A new dialog is built on each tap from the post's status, follow and collect flags.
        holder.binding.ivMore.setOnClickListener {
            val dialog = PostMoreDialog(
                context,
                data.postStatus,
                data.followStatus,
                data.collectStatus
            )
            // The author's own posts get the modify and delete options; other users' posts get
            // follow and collect.
            if (data.uid == UserInfoPrefs.getUid()) {
                dialog.showModify()
                dialog.showDelete()
            } else {
                dialog.showFollow()
                dialog.showCollect()
            }
            dialog.setListener(object : PostMoreDialog.Listener {
                // The host handles follow in onCollectClick, collect in onReportClick and
                // modify in onFollowClick.
                override fun onFollow() {
                    listener?.onCollectClick(holder.adapterPosition)
                }

                override fun onCollect() {
                    listener?.onReportClick(holder.adapterPosition)
                }

                override fun onShare() {
                    listener?.onShareClick(holder.adapterPosition)
                }

                override fun onModify() {
                    listener?.onFollowClick(holder.adapterPosition)
                }

                override fun onDelete() {
                    listener?.onDeleteClick(holder.adapterPosition)
                }
            })
            dialog.show()
        }

        // Status 0 means the post is still under review, so like, comment and share only show a
        // toast and fire no callback. The like callback receives the item's current
        // adapterPosition.
        holder.binding.tvLike.setOnFastClickListener {
            if (data.postStatus == 0) {
                ToastUtil.showResIdToast(R.string.post_checking)
                return@setOnFastClickListener
            }
            listener?.onLikeClick(holder.adapterPosition)
        }

        // Once past the review check, a comment tap reports onItemClick, the same callback as
        // tapping the whole row.
        holder.binding.tvComment.setOnFastClickListener {
            if (data.postStatus == 0) {
                ToastUtil.showResIdToast(R.string.post_checking)
                return@setOnFastClickListener
            }
            listener?.onItemClick(holder.adapterPosition)
        }

        holder.binding.tvShare.setOnFastClickListener {
            if (data.postStatus == 0) {
                ToastUtil.showResIdToast(R.string.post_checking)
                return@setOnFastClickListener
            }
            listener?.onShareClick(holder.adapterPosition)
        }
    }

    /**
     * Replaces any earlier listener. Rows already bound pick up the new one, because their click
     * lambdas read this field at click time.
     */
    fun setListener(listener: OnPostActionListener) {
        this.listener = listener
    }

    class PostViewHolder(val binding: ItemCommunityPostBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 帖子item的点击回调
     */
    interface OnPostActionListener {
        /**
         * 点赞的回调
         *
         * @param position 对应的条目
         */
        fun onLikeClick(position: Int)

        /**
         * 点击分享
         *
         * @param position 对应的条目
         */
        fun onShareClick(position: Int)

        /**
         * 点击了当前item
         *
         * @param position 对应的条目
         */
        fun onItemClick(position: Int)

        /**
         * 关注帖子的回调
         */
        fun onFollowClick(position: Int)

        fun onCollectClick(position: Int)

        fun onReportClick(position: Int)

        /**
         * Reached from the dialog's onDelete; the adapter calls showDelete only for the author's
         * own posts.
         */
        fun onDeleteClick(position: Int)
    }
}
